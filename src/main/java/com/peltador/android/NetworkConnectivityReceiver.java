/*
 * Turns each connectivity broadcast into a Boolean on a PublishSubject, true when NetworkStatus
 * reports a connection.
 */
package com.peltador.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltador.android.utils.NetworkStatus;

import rx.subjects.PublishSubject;

/**
 * seeds a subject that represents network connectivity status 
 * produces rx messages for that subject
 */
public class NetworkConnectivityReceiver extends BroadcastReceiver {

    /**
     * Null after the no-argument constructor until the first broadcast, when ensureNetworkStatus
     * creates one from the receiving context.
     */
    private NetworkStatus networkStatus;
    private PublishSubject<Boolean> statusSubject;

    public NetworkConnectivityReceiver() {
        this.statusSubject = PublishSubject.create();
    }

    public NetworkConnectivityReceiver(NetworkStatus networkStatus) {
        this();
        this.networkStatus = networkStatus;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ensureNetworkStatus(context);
        emitNetworkStatus();
    }

    private void emitNetworkStatus() {
        statusSubject.onNext(networkStatus.isConnected());
        statusSubject.onCompleted();
    }

    /**
     * Creates the status object at most once and reuses it for all later broadcasts.
     */
    private void ensureNetworkStatus(Context context) {
        if (networkStatus == null) {
            networkStatus = new NetworkStatus(context);
        }
    }

}
