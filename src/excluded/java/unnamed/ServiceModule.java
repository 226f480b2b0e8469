package unnamed;

import android.app.Application;

public abstract class ServiceModule implements ProvisionFactory {
    public static AppService provideService(ServiceProvidersModule module, Application application,
            ServiceConfig config, com.squareup.moshi.e moshi) {
        return (AppService) NullChecks2.checkNotNull(module.provideService(application, config, moshi));
    }
}
