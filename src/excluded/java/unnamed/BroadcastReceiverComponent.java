/*
 * Registers one receiver object with the context and forwards each broadcast intent to the
 * subclass's onReceive2. createIntentFilter is called anew on every register. unregister passes
 * the same receiver instance, so each unregister must follow a register on the same context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastReceiverComponent extends ComponentBase {
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        
        
        
        @Override
        public void onReceive(Context context, Intent intent) {
            // The getClass calls throw NullPointerException on a null context or intent before
            // anything is forwarded.
            context.getClass();
            intent.getClass();
            
            BroadcastReceiverComponent.this.onReceive2(intent);
        }
    };

    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive2(Intent intent);

    public BroadcastReceiverComponent(Context context, ComponentConfig config) {
        
        
        super(context, config);
        
        context.getClass();
        
        config.getClass();
    }

    @Override
    public void register() {
        Logger7.get().debug(LogTag.value(), getClass().getSimpleName().concat(": registering receiver"));

        getContext().registerReceiver(this.receiver, createIntentFilter());
    }

    @Override
    public void unregister() {
        Logger7.get().debug(LogTag.value(), getClass().getSimpleName().concat(": unregistering receiver"));

        getContext().unregisterReceiver(this.receiver);
    }
}
