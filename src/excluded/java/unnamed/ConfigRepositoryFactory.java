package unnamed;

import dagger.internal.Factory;
import android.app.Application;

public abstract class ConfigRepositoryFactory implements Factory {
    /**
     * The result of configApi.create is checked by Casts.checkProvidesReturn before the cast.
     */
    public static ConfigRepository createConfigRepository(ConfigApi configApi, Application application, ConfigStore configStore, com.squareup.moshi.e moshi) {
        return (ConfigRepository) Casts.checkProvidesReturn(configApi.create(application, configStore, moshi));
    }

}
