package com.peltador.android.activity.voiceover;

import com.peltador.android.receiver.IncomingCallReceiver;

/**
 * Told by an {@link IncomingCallReceiver} when the phone starts ringing or a call goes off hook,
 * so that audio playing in the app can make way for the call.
 */
public interface CallStateListener {
    void onIncomingCall(IncomingCallReceiver receiver);
}
