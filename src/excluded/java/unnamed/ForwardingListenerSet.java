/*
 * Set of listeners that is itself a Listener, broadcasting onStarted and onStopped to each element
 * through forEachListener.
 */
package unnamed;

import java.util.Set;

public final class ForwardingListenerSet extends ForwardingSet implements Listener {
    public ForwardingListenerSet(Set set) {
        super(set);
    }

    @Override
    public final void onStarted() {
        // Each element is cast to Listener, so an element of another type throws
        // ClassCastException here.
        forEachListener(l -> ((Listener) l).onStarted());
    }

    @Override
    public final void onStopped() {
        forEachListener(l -> ((Listener) l).onStopped());
    }
}
