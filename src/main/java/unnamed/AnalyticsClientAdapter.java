package unnamed;

import com.peltador.android.analytics.AnalyticsClient;

/**
 * Adapts the app's analytics client for the components that report through it; it holds the client.
 * The app component builds it (a graph accessor); no caller in the tree reads a member of it, so
 * it holds what it is built over.
 */
public final class AnalyticsClientAdapter {
    public final AnalyticsClient analyticsClient;

    public AnalyticsClientAdapter(AnalyticsClient analyticsClient) {
        this.analyticsClient = analyticsClient;
    }
}
