/*
 * Each instance holds one intent and hands its voice-over action to whichever listener dispatch is
 * given, so every listener reached sees the same action.
 */
package com.peltador.android.receiver;

import android.content.Intent;

import com.peltador.android.activity.voiceover.VoiceOverNotificationRequestListener;
import com.peltador.android.activity.voiceover.VoiceOverNotificationRequestListener.VoiceOverNotificationAction;
import com.peltador.android.event.ListenerList;

/**
 * Hands the action of a voice-over notification button intent (its "openVoiceOver" extra) to
 * each listener of the receiver.
 */
final class VoiceOverDispatch implements ListenerList.Dispatcher<VoiceOverNotificationRequestListener> {

    private final VoiceOverNotificationBroadcastReceiver receiver;
    private final Intent intent;

    VoiceOverDispatch(VoiceOverNotificationBroadcastReceiver receiver, Intent intent) {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public void dispatch(VoiceOverNotificationRequestListener listener) {
        // The extra is read and cast on each call. A missing extra reaches the listener as null,
        // and an extra of another type throws ClassCastException.
        listener.onVoiceOverAction((VoiceOverNotificationAction) intent.getSerializableExtra("openVoiceOver"));
    }
}
