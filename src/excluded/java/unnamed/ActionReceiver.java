/*
 * Broadcast receiver that calls the stored callback's onBroadcast for every intent it receives,
 * ignoring the context and the intent's contents; the callback must be non-null at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class ActionReceiver extends BroadcastReceiver {
    public final ReceiverCallback listener;

    public ActionReceiver(final ReceiverCallback listener) {
        super();
        Objects.requireNonNull(listener);
        this.listener = listener;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        this.listener.onBroadcast();
    }
}
