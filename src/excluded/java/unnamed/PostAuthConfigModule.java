/*
 * Dagger provider for PostAuthConfigRepository. It passes the application, the data-store and
 * optimize configs and the Moshi instance to the factory; checkNotNullFromProvides fails if the
 * factory returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.app.Application;

import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository;

abstract public class PostAuthConfigModule implements ModuleFactory {
    public static PostAuthConfigRepository providePostAuthConfig(PostAuthConfigFactory postAuthConfigFactory, Application application,
                                                                 DataStoreConfig dataStoreConfig, OptimizeConfig optimizeConfig, com.squareup.moshi.e moshi) {
        return (PostAuthConfigRepository) Preconditions.checkNotNullFromProvides(postAuthConfigFactory.create(application, dataStoreConfig, optimizeConfig, moshi));
    }
}
