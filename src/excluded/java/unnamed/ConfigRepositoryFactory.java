package unnamed;

import android.app.Application;

public abstract class ConfigRepositoryFactory implements AdRegistry {
    /**
     * The result of configApi.create is checked by Casts.checkProvidesReturn before the cast.
     */
    public static ConfigRepository createConfigRepository(ConfigApi configApi, Application application, ConfigStore configStore, com.squareup.moshi.e moshi) {
        return (ConfigRepository) Casts.checkProvidesReturn(configApi.create(application, configStore, moshi));
    }

}
