/*
 * Contract the generated component must meet so ShareBroadcastReceiverBase can inject a
 * ShareBroadcastReceiver.
 */
package com.peltador.android.share;

public interface ShareReceiverComponent {
    void injectShareReceiver(ShareBroadcastReceiver receiver);
}
