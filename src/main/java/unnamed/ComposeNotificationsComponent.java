package unnamed;

import com.peltador.android.features.notifications.push.ComposeNotificationsActivity;

/**
 * The activity component's injector of {@link ComposeNotificationsActivity}, as Hilt generates it:
 * {@link HiltActivityBase} casts the component to this type and injects the activity through it.
 */
public interface ComposeNotificationsComponent {
    void inject(ComposeNotificationsActivity activity);

    /** {@link #inject} under the name {@link HiltActivityBase} calls. */
    default void injectActivity(ComposeNotificationsActivity activity) {
        inject(activity);
    }
}
