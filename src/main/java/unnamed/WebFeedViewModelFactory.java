package unnamed;

import android.app.Application;

import androidx.preference.PreferenceManager;

import dagger.internal.Preconditions;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The view-model graph's factory of the web feed's ad repository: the slots' ads come from the
 * app's ad client, the privacy choice goes to the application's default preferences (where the ads
 * SDK reads it), and the requests and outcomes are reported on the app's ad event flow.
 */
public final class WebFeedViewModelFactory {

    private WebFeedViewModelFactory() {
    }

    public static AdRepository provide(WebFeedModule module, Application application, AdSlotConfig adSlotConfig,
                                       AdRepository adSource, MutableSharedFlow<AdEvent> adEvents) {
        return Preconditions.checkNotNullFromProvides(new FeedAdRepository(
                PreferenceManager.getDefaultSharedPreferences(application), adSource, adEvents));
    }
}
