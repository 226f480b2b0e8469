package unnamed;

import com.peltador.android.analytics.api.values.Edition;
import com.peltador.android.analytics.api.values.SubscriptionLevel;

/**
 * The reader's state that analytics events copy in: the edition shown, the network status and the
 * subscription level.
 */
public interface AnalyticsState {
    Edition getEdition();

    String getNetworkStatus();

    SubscriptionLevel getSubscriptionLevel();
}
