package unnamed;

import com.peltador.android.preference.ContactNewsroomPreference;

public abstract class ContactNewsroomPreferenceInjector implements InjectorContract {
    public static void injectWebActivityNavigator(ContactNewsroomPreference contactNewsroomPreference, WebActivityNavigator webActivityNavigator) {
        contactNewsroomPreference.webActivityNavigator = webActivityNavigator;
    }
}
