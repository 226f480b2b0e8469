/*
 * Factory helper that builds the post-auth config repository by passing the application,
 * repository config, remote config factory and Moshi to the provider's provideConfigRepository.
 */
package unnamed;

import dagger.internal.Factory;
import android.app.Application;

import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository;
import com.squareup.moshi.Moshi;

public abstract class PostAuthConfigFactory implements Factory {

    public static PostAuthConfigRepository createRepository(final PostAuthRepositoryProvider postAuthReposProvider,
                                                            final Application application,
                                                            final PostAuthRepositoryConfig getPostAuthConfigRepositoryConfig,
                                                            final PostAuthRemoteConfigFactory postAuthRemoteConfigFactory,
                                                            final Moshi moshi) {
        // The provider's result goes through checkProvidesReturn before the cast, instead of being
        // returned directly.
        return (PostAuthConfigRepository) NullChecks2.checkProvidesReturn(
                postAuthReposProvider.provideConfigRepository(
                        application,
                        getPostAuthConfigRepositoryConfig,
                        postAuthRemoteConfigFactory,
                        moshi
                )
        );
    }

}
