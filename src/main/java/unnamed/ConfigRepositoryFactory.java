package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.content.Context;

import com.peltador.android.remoteconfig.source.RemoteConfigSource;
import com.squareup.moshi.Moshi;

public abstract class ConfigRepositoryFactory implements Factory {
    /**
     * The result of configApi.create is checked by Preconditions.checkNotNullFromProvides.
     */
    public static ConfigRepository createConfigRepository(RemoteConfigModule configApi, Context application, RemoteConfigSource configStore, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(configApi.create(application, configStore, moshi));
    }

    /** The graph's form: the module, the application context, the remote config source and Moshi. */
    public static ConfigRepository create(RemoteConfigModule module, Context context, RemoteConfigSource remoteConfigSource, Moshi moshi) {
        return createConfigRepository(module, context, remoteConfigSource, moshi);
    }

}
