package unnamed;

import com.peltador.android.devsettings.home.DevSettingsActivity;
import com.peltador.android.devsettings.search.DevSettingsSearchManager;
import com.peltador.android.utils.snackbar.SnackbarUtil;

/**
 * Sets the members of {@link DevSettingsActivity}, as Hilt generates it: each method only assigns
 * the field.
 */
public final class DevSettingsActivityInjector {
    private DevSettingsActivityInjector() {}

    public static void injectSnackbarUtil(DevSettingsActivity instance, SnackbarUtil snackbarUtil) {
        instance.setSnackbarUtil(snackbarUtil);
    }

    public static void injectDevSettingsSearchManager(DevSettingsActivity instance, DevSettingsSearchManager devSettingsSearchManager) {
        instance.setDevSettingsSearchManager(devSettingsSearchManager);
    }
}
