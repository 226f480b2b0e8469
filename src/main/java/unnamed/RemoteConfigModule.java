package unnamed;

import android.content.Context;

import com.peltador.android.remoteconfig.source.RemoteConfigSource;
import com.squareup.moshi.Moshi;

/**
 * The application graph's remote config module: makes the app's {@link ConfigRepository} over the
 * remote config source. The repository hands out raw JSON, which each growth screen parses with
 * its own Moshi, so the context and Moshi the graph passes are not kept.
 */
public class RemoteConfigModule {

    public ConfigRepository create(Context context, RemoteConfigSource remoteConfigSource, Moshi moshi) {
        return new ConfigRepository(remoteConfigSource);
    }

    /**
     * The app's remote config over the source the graph binds. The in-app defaults are the ones
     * RemoteConfig names for each key, so the defaults holder adds nothing to it.
     */
    public static RemoteConfig provideRemoteConfig(RemoteConfigSource remoteConfigSource, RemoteConfigDefaults defaults) {
        return new RemoteConfig(remoteConfigSource);
    }
}
