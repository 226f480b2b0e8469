package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.app.Application;

public abstract class ConfigRepositoryFactory implements Factory {
    /**
     * The result of configApi.create is checked by Preconditions.checkNotNullFromProvides before the cast.
     */
    public static ConfigRepository createConfigRepository(ConfigApi configApi, Application application, ConfigStore configStore, com.squareup.moshi.e moshi) {
        return (ConfigRepository) Preconditions.checkNotNullFromProvides(configApi.create(application, configStore, moshi));
    }

}
