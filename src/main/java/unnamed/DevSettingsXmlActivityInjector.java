package unnamed;

import com.peltador.android.devsettings.home.DevSettingsXmlActivity;
import com.peltador.android.utils.snackbar.SnackbarUtil;

/**
 * The activity component's injector of {@link DevSettingsXmlActivity}: the activity casts its
 * component to this and injects itself when it is created; the static setter is the members
 * injector the component calls.
 */
public interface DevSettingsXmlActivityInjector {
    void injectDevSettingsXmlActivity(DevSettingsXmlActivity activity);

    static void injectSnackbarUtil(DevSettingsXmlActivity instance, SnackbarUtil snackbarUtil) {
        instance.setSnackbarUtil(snackbarUtil);
    }
}
