package com.peltador.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.peltador.android.activity.voiceover.CallStateListener;
import com.peltador.android.event.ListenerList;

/**
 * Relays phone-state broadcasts to CallStateListeners, but only for ringing or off-hook states.
 */
public class IncomingCallReceiver extends BroadcastReceiver {

    private final ListenerList<CallStateListener> listeners = new ListenerList<CallStateListener>();

    /**
     * Notifies the listeners when the phone is ringing or a call is off hook.
     *
     * @param context the context in which the receiver is running.
     * @param intent  the intent being received.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // The idle state, and any other value, is ignored, so listeners hear only when a call
        // starts or rings.
        if (phoneState.equals(TelephonyManager.EXTRA_STATE_RINGING)
                || phoneState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
            listeners.dispatch(new CallStateAction(this));
        }
    }

    /**
     * @return the intent filter for TelephonyManager.ACTION_PHONE_STATE_CHANGED.
     */
    public IntentFilter getIntentFilter() {
        // Callers use this filter to register the receiver in code.
        return new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
    }

    public void addListener(CallStateListener listener) {
        listeners.add(listener);
    }
}
