package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository;

import java.util.Map;

import dagger.internal.Preconditions;

/**
 * The view-model graph's factory of the post-auth screen's config repository: of the app graph's
 * four post-auth repositories (keyed by DataConfigId), the one the screen's saved CONFIG_ID names.
 */
public final class PostAuthRepositoryFactory {

    private PostAuthRepositoryFactory() {
    }

    public static PostAuthConfigRepository provide(GrowthUiModule module, SavedStateHandle savedStateHandle, Map repositories) {
        return Preconditions.checkNotNullFromProvides(new GrowthConfigRepositories().getPostAuthRepository(savedStateHandle, repositories));
    }
}
