/*
 * Receives screen broadcasts and reports them to the listener: user-present marks the screen
 * active, screen-off marks it inactive, and every other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class ScreenStateReceiver extends BroadcastReceiver {

    public final UriResolver listener;

    public ScreenStateReceiver(UriResolver listener, byte[] from) {
        super();
        Objects.requireNonNull(listener);
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both comparisons tolerate an intent with no action, which falls through without calling
        // the listener.
        if (Objects.equals(intent.getAction(), Intent.ACTION_USER_PRESENT)) {
            listener.setScreenActive(true);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            listener.setScreenActive(false);
        }
    }
}
