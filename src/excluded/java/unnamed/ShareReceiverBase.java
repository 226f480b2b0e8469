/*
 * Broadcast receiver base that injects dependencies into itself on the first onReceive, before the
 * base class handles the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.peltador.android.share.ShareBroadcastReceiver;

public abstract class ShareReceiverBase extends BaseBroadcastReceiver {
    /**
     * volatile, so a thread that skips the lock still sees the write made inside it.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    // Injects at most once, guarded by double-checked locking.
    public void inject(Context context) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((ShareReceiverInjector) EntryPoints.getEntryPoint(context)).inject((ShareBroadcastReceiver) ContextUnwrapper.unwrap(this));
                    this.injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must finish before super.onReceive so the receiver's dependencies are set.
        inject(context);
        super.onReceive(context, intent);
    }
}
