package com.peltador.android.receiver;

import com.peltador.android.activity.voiceover.CallStateListener;
import com.peltador.android.event.ListenerList;

/** The dispatch of one incoming-call state to each {@link CallStateListener} of the receiver. */
final class CallStateAction implements ListenerList.Dispatcher<CallStateListener> {
    private final IncomingCallReceiver receiver;

    CallStateAction(IncomingCallReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void dispatch(CallStateListener listener) {
        listener.onIncomingCall(receiver);
    }
}
