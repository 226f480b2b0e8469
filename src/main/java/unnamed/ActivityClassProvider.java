package unnamed;

import android.app.Activity;

/**
 * Names the activity a notification opens when tapped.
 */
public interface ActivityClassProvider {
    Class<? extends Activity> getActivityClass();
}
