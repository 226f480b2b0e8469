/*
 * Dagger provision helper that asks ServiceProvidersModule for an AppService built from the
 * application, config and Moshi instance, passes it through Preconditions.checkNotNull and casts
 * the result.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import android.app.Application;

public abstract class ServiceModule implements Factory {
    public static AppService provideService(ServiceProvidersModule module, Application application,
            ServiceConfig config, com.squareup.moshi.e moshi) {
        return (AppService) Preconditions.checkNotNull(module.provideService(application, config, moshi));
    }
}
