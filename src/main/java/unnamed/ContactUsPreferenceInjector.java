package unnamed;

import com.peltador.android.preference.ContactUsPreference;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component's injector of {@link ContactUsPreference}, which Hilt cannot inject
 * itself: the preference asks its host activity's component for it, and the static setter is the
 * members injector the component calls.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactUsPreferenceInjector {
    void injectContactUsPreference(ContactUsPreference preference);

    static void injectWebActivityNavigator(ContactUsPreference instance, WebActivityNavigator webActivityNavigator) {
        instance.webActivityNavigator = webActivityNavigator;
    }
}
