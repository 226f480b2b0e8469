/*
 * Companion factory that creates a new SettingsPageEventSender for the given tracking scope on
 * every call; only the scope is passed to the sender.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.settings.SettingsPageEventSender;

public interface SettingsEventSenderProvider {
    public static final Factory Companion = Factory.INSTANCE;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final SettingsPageEventSender createEventSender(Fragment fragment, ET2Scope eventScope) {
            return new SettingsPageEventSender(eventScope);
        }
    }
}
