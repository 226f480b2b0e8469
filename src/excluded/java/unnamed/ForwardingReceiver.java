/*
 * A broadcast receiver that hands every context and intent it receives straight to its delegate
 * and keeps no other state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ForwardingReceiver extends BroadcastReceiver {
    public final ReceiverDelegate delegate;

    public ForwardingReceiver(final ReceiverDelegate delegate, final ReceiverHelper receiverHelper) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        this.delegate.onReceive(context, intent);
    }
}
