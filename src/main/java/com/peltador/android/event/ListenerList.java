package com.peltador.android.event;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of one kind of event. A listener is held once, however often it is added; a
 * dispatch reaches every listener held when it starts, in the order they were added, so listeners
 * may add or remove listeners while it runs.
 *
 * @param <L> the listener type
 */
public class ListenerList<L> {

    /** What to do with each listener on a dispatch. */
    public interface Dispatcher<L> {
        void dispatch(L listener);
    }

    private final CopyOnWriteArrayList<L> listeners = new CopyOnWriteArrayList<>();

    public void add(L listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(L listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }

    public void dispatch(Dispatcher<L> dispatcher) {
        Iterator<L> it = listeners.iterator();
        while (it.hasNext()) {
            dispatcher.dispatch(it.next());
        }
    }

    public void notifyListeners(Dispatcher<L> dispatcher) {
        dispatch(dispatcher);
    }
}
