package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallConfigRepository;

import java.util.Map;

import dagger.internal.Preconditions;

/**
 * The view-model graph's factory of the paywall's config repository: of the app graph's paywall
 * repositories (keyed by DataConfigId), the one the paywall's saved CONFIG_ID names.
 */
public final class PaywallConfigFactory {

    private PaywallConfigFactory() {
    }

    public static PaywallConfigRepository provide(GrowthUiModule module, SavedStateHandle savedStateHandle, Map repositories) {
        return Preconditions.checkNotNullFromProvides(new GrowthConfigRepositories().getPaywallRepository(savedStateHandle, repositories));
    }
}
