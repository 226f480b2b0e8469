/*
 * Handles messages on the given Looper: what 1 runs the ConnectionTask in obj against the stored
 * zabi, what 2 rethrows the RuntimeException in obj on the looper thread, and any other what is
 * logged and dropped.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zabi;

public final class GacStateHandler extends CallbackHandler2 {
    public final zabi client;

    public GacStateHandler(zabi gacStateManager, Looper looper) {
        super(looper);
        this.client = gacStateManager;
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i != 1) {
            if (i != 2) {
                Log.w("GACStateManager", "Unknown message id: " + i);
                return;
            }
            RuntimeException e = (RuntimeException) msg.obj;
            throw e;
        }
        ((ConnectionTask) msg.obj).runLocked(this.client);
    }
}
