/*
 * Hook for field injection that writes the given analytics client straight into the activity's
 * analyticsClient field. The activity lives in another package and this class does not extend it,
 * so that field must be public.
 */
package unnamed;

import com.peltador.android.features.settings.push.NotificationsSettingsActivity;
import dagger.MembersInjector;

public abstract class NotificationsSettingsInjector implements MembersInjector {
    public static void injectAnalyticsClient(NotificationsSettingsActivity instance, AnalyticsClient analyticsClient) {
        instance.analyticsClient = analyticsClient;
    }
}
