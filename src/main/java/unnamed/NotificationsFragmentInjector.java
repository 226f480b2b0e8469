/*
 * Dagger members-injector helpers, each assigning one dependency directly to a
 * NotificationsFragment field. They do no null checks. They must run before the fragment reads
 * those fields.
 */
package unnamed;

import android.content.SharedPreferences;

import com.peltador.android.fragment.settings.SettingsPageEventSender;
import com.peltador.android.features.settings.push.NotificationsFragment;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import dagger.MembersInjector;

public abstract class NotificationsFragmentInjector implements MembersInjector {
    /**
     * The four assignments are independent, so they can be called in any order.
     */
    public static void injectNotificationsHelper(NotificationsFragment instance, PushSubscriptionHelper notificationsHelper) {
        instance.notificationsHelper = notificationsHelper;
    }

    public static void injectSettingsPageEventSender(NotificationsFragment instance, SettingsPageEventSender settingsPageEventSender) {
        instance.settingsPageEventSender = settingsPageEventSender;
    }

    public static void injectSharedPreferences(NotificationsFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectSnackbarUtil(NotificationsFragment instance, SnackbarUtil snackbarUtil) {
        instance.snackbarUtil = snackbarUtil;
    }
}
