/*
 * Dagger members-injection helper that assigns a web activity navigator directly into an
 * FAQPreference instance's navigator field.
 */
package unnamed;

import com.peltador.android.preference.FAQPreference;
import dagger.MembersInjector;

public abstract class FaqPreferenceInjector implements MembersInjector {
    public static void injectWebActivityNavigator(FAQPreference instance, WebActivityNavigator webActivityNavigator) {
        instance.webActivityNavigator = webActivityNavigator;
    }
}
