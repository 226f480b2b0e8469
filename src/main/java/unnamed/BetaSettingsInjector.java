/*
 * Injects dependencies into the messaging beta settings activity.
 */
package unnamed;

import com.peltador.android.libs.messagingarchitecture.betasettings.MessagingBetaSettingsActivity;

public interface BetaSettingsInjector {
    void inject(MessagingBetaSettingsActivity settingsActivity);
}
