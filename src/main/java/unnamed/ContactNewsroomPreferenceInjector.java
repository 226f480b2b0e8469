/*
 * Dagger members-injection helper that writes the given WebActivityNavigator directly into the
 * preference's field, replacing any earlier value.
 */
package unnamed;

import com.peltador.android.preference.ContactNewsroomPreference;
import dagger.MembersInjector;

public abstract class ContactNewsroomPreferenceInjector implements MembersInjector {
    public static void injectWebActivityNavigator(ContactNewsroomPreference contactNewsroomPreference, WebActivityNavigator webActivityNavigator) {
        contactNewsroomPreference.webActivityNavigator = webActivityNavigator;
    }
}
