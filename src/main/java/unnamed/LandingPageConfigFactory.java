package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.android.growthui.common.models.DataConfigId;

import dagger.internal.Preconditions;

/**
 * The view-model graph's factory of the landing page's repository: the screen is the saved
 * CONFIG_ID_S (an id's name, which wins when it names one) or CONFIG_ID, its offers the sale
 * eligibility store's, its page data the app's All Access and games configs.
 */
public final class LandingPageConfigFactory {

    private LandingPageConfigFactory() {
    }

    public static LandingPageRepository provide(GrowthUiModule module, SavedStateHandle savedStateHandle,
                                                OfferRepository offerRepository, AllAccessConfig allAccessConfig,
                                                GamesConfig gamesConfig) {
        DataConfigId configId = null;
        String configIdName = savedStateHandle.get("CONFIG_ID_S");
        if (configIdName != null) {
            try {
                configId = DataConfigId.valueOf(configIdName);
            } catch (IllegalArgumentException e) {
                configId = null;
            }
        }
        if (configId == null) {
            configId = savedStateHandle.get("CONFIG_ID");
        }
        return Preconditions.checkNotNullFromProvides(
                new SaleLandingPageRepository(configId, offerRepository, allAccessConfig, gamesConfig));
    }
}
