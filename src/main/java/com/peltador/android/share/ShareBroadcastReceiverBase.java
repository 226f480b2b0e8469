/*
 * Before the base receiver handles each broadcast, injects a ShareBroadcastReceiver's dependencies
 * from the component reached through the broadcast's context. Injection is double-checked under a
 * lock, so it runs once per receiver instance even if onReceive calls overlap.
 */
package com.peltador.android.share;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import unnamed.BaseReceiver;

public abstract class ShareBroadcastReceiverBase extends BaseReceiver {
    private final Object lock = new Object();
    /**
     * volatile so a thread that reads true also sees the injected fields. The flag is set only
     * after injection returns, so an injection that throws is retried on the next broadcast.
     */
    private volatile boolean injected = false;

    protected void injectReceiver(Context context) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((ShareReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectShareReceiver((ShareBroadcastReceiver) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first so the fields are set before the base receiver handles the
        // intent.
        injectReceiver(context);
        super.onReceive(context, intent);
    }
}
