package unnamed;

import com.peltador.android.analytics.api.values.SubscriptionLevel;

/**
 * The app-wide values that every analytics event carries: the app's version and build, the reader's
 * subscription level, the network status and the time of the event in seconds.
 */
public interface AppContext {
    String getAppVersion();

    SubscriptionLevel getSubscriptionLevel();

    String getSourceApp();

    String getBuildNumber();

    String getNetworkStatus();

    Long getTimestampSeconds();
}
