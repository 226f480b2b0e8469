package com.peltador.android.receiver;

import com.peltador.android.event.ListenerList;

/**
 * The dispatch that NetworkBroadcastReceiver sends when the network comes back: each listener runs.
 */
class ConnectedAction implements ListenerList.Dispatcher<Runnable> {
    /** The receiver whose listeners are told; each listener is run as it is. */
    ConnectedAction(NetworkBroadcastReceiver receiver) {
    }

    @Override
    public void dispatch(Runnable listener) {
        listener.run();
    }
}
