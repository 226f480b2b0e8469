/*
 * Registers broadcast receivers across Android versions. From API 33 (TIRAMISU), the exported
 * choice is passed as RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED. Older versions use the
 * two-argument call, which has no such flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public abstract class ReceiverCompat {

    @SuppressWarnings({"UnspecifiedRegisterReceiverFlag", "NewApi"})
    public static final Intent registerReceiver(Context $this$compatRegisterReceiver, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return $this$compatRegisterReceiver.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            return $this$compatRegisterReceiver.registerReceiver(receiver, filter);
        }
    }

    public static final Intent registerReceiver(Context $this$compatRegisterReceiver, BroadcastReceiver receiver, IntentFilter filter) {
        // Passes mask 4, so the default bit is set and the receiver is registered as exported even
        // though false is passed.
        return registerReceiverWithDefaults($this$compatRegisterReceiver, receiver, filter, false, 4, null);
    }

    // Bit 4 of the mask selects the default value (exported = true).
    public static Intent registerReceiverWithDefaults(Context $this$compatRegisterReceiver, BroadcastReceiver receiver, IntentFilter filter, boolean exported, int defaultsMask, Object marker) {
        // Mask 4 with exported=false yields true; mask 0 keeps the caller's exported value
        // unchanged.
        return registerReceiver($this$compatRegisterReceiver, receiver, filter, (defaultsMask & 4) != 0 ? true : exported);
    }
}
