package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The app's receiver base under the Hilt receiver bases: their onReceive injects first, then calls
 * this one, which the receivers override with the broadcast's work.
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
