/*
 * Tells Runnable listeners when connectivity comes back. It checks NetworkUtil's current state
 * instead of the broadcast's contents, and it remembers the last state seen, so only a change from
 * disconnected to connected notifies.
 */
package com.peltador.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.peltador.android.event.ListenerList;
import com.peltador.android.util.NetworkUtil;

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    private final ListenerList<Runnable> listeners = new ListenerList<Runnable>();
    /**
     * Starts false, so the first broadcast that finds the network up notifies.
     */
    private boolean connected = false;

    public void onReceive(Context context, Intent intent) {
        boolean isConnected = NetworkUtil.getInstance().isNetworkConnected();
        if (isConnected && !connected) {
            notifyConnected();
            connected = true;
        } else if (!isConnected) {
            connected = false;
        }
    }

    /**
     * Public, so it can be called directly, and it does not update connected.
     */
    public void notifyConnected() {
        listeners.dispatch(new ConnectedAction(this));
    }

    public IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    public void addListener(Runnable runnable) {
        listeners.add(runnable);
    }
}
