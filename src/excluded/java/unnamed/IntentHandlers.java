/*
 * Wraps an intent and its launcher in a StartIntentAction, passing null as the third argument.
 */
package unnamed;

import android.content.Intent;

public abstract class IntentHandlers {

    public static final Action2 create(final Intent intent, final IntentLauncher launcher) {
        return new StartIntentAction(intent, launcher, null);
    }
}
