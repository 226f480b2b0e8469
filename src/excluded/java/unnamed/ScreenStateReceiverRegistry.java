/*
 * Registers one shared receiver for screen on, screen off and user present broadcasts. Callers'
 * receivers go straight to a context, or, when a flag defers registration, into a map from which
 * dispatchIntent delivers intents whose action their filter lists. Until initialize runs,
 * deferRegistration is false and every receiver goes to the context. Each method that touches the
 * map is synchronized on the instance.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Helper class that registers and dispatches screen related broadcast intents. */
public final class ScreenStateReceiverRegistry {
    public boolean deferRegistration;
    public Context appContext;
    public boolean initialized = false;
    /**
     * Weak keys let a deferred receiver that nothing else references drop out of the map without
     * an unregister call.
     */
    public final Map receiverFilters = new WeakHashMap();
    public final BroadcastReceiver screenReceiver = new ScreenIntentReceiver(this);

    public synchronized void initialize(Context context) {
        // Only the first call does any work; later calls return at once.
        if (!initialized) {
            this.appContext = context.getApplicationContext();
            if (this.appContext == null) {
                this.appContext = context;
            }
            AdConfig.initialize(this.appContext);
            FlagKey flag = AdConfig.DEFER_SCREEN_RECEIVERS;
            this.deferRegistration = (Boolean) FlagStore.getInstance().get(flag);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            FlagKey flag2 = AdConfig.NOT_EXPORTED_RECEIVERS;
            // The three-argument form with flags value 4 is used only when the flag is on and the
            // device runs API 33 or later.
            if (!((Boolean) FlagStore.getInstance().get(flag2)).booleanValue() || Build.VERSION.SDK_INT < 33) {
                this.appContext.registerReceiver(this.screenReceiver, intentFilter);
            } else {
                this.appContext.registerReceiver(this.screenReceiver, intentFilter, 4);
            }
            // Set only after registration, so if anything above throws, a later call runs the
            // whole setup again.
            initialized = true;
        }
    }

    public synchronized void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (!this.deferRegistration) {
            AdConfig.initialize(context);
            FlagKey flag = AdConfig.NOT_EXPORTED_RECEIVERS;
            if (!((Boolean) FlagStore.getInstance().get(flag)).booleanValue() || Build.VERSION.SDK_INT < 33) {
                context.registerReceiver(receiver, filter);
            } else {
                context.registerReceiver(receiver, filter, 4);
            }
        } else {
            // Stored instead of registered; registering the same receiver again replaces its
            // filter.
            this.receiverFilters.put(receiver, filter);
        }
    }

    /**
     * Takes the same path as registration, which matches only if deferRegistration has not changed
     * in between. A receiver registered before initialize but removed after it is not in the map,
     * so it is unregistered from the context.
     */
    public synchronized void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (!this.deferRegistration) {
            context.unregisterReceiver(receiver);
        } else if (this.receiverFilters.remove(receiver) == null) {
            context.unregisterReceiver(receiver);
        }
    }

    public final void handleIntent(Context context, Intent intent) {
        dispatchIntent(context, intent);
    }

    public final synchronized void dispatchIntent(Context context, Intent intent) {
        // Matches are collected before any onReceive runs, so a receiver that registers or
        // unregisters from onReceive does not disturb the map iteration; the instance lock is
        // still held during those calls.
        ArrayList<BroadcastReceiver> receiversToNotify = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.receiverFilters.entrySet()) {
            IntentFilter filter = (IntentFilter) entry.getValue();
            // Only the intent's action is compared; the filter's data, type and categories play no
            // part.
            if (filter.hasAction(intent.getAction())) {
                receiversToNotify.add((BroadcastReceiver) entry.getKey());
            }
        }
        int size = receiversToNotify.size();
        for (int i = 0; i < size; i++) {
            BroadcastReceiver receiver = receiversToNotify.get(i);
            receiver.onReceive(context, intent);
        }
    }
}
