/*
 * Holds listener holders and delivers queued events to them in order on one thread. queueEvent
 * records an event together with a snapshot of the current holders. flushEvents moves pending
 * events into the running queue and runs them; a flush started from inside an event only adds to
 * that queue, and the outer loop runs what it added. When clock is set, flushing also posts
 * message 1 at the front of the handler queue, and handleMessage then calls iterationFinished on
 * each holder.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet {
    public final IterationFinishedCallback clock;
    public final CopyOnWriteArraySet listeners;
    /**
     * Guards released, so add can be called off the playback thread without racing release.
     */
    public final Object lock;
    public final ArrayDeque pendingQueue;
    public final ArrayDeque runningQueue;
    public final HandlerWrapper2 handler;
    public boolean checkThread;
    public boolean released;
    public final Thread playbackThread;

    public ListenerSet(final Thread playbackThread) {
        this(new CopyOnWriteArraySet(), null, playbackThread, null, null, true);
    }

    public ListenerSet(final Looper threadLooper, final Clock2 clock, final IterationFinishedCallback clock2) {
        this(new CopyOnWriteArraySet(), threadLooper, threadLooper.getThread(), clock, clock2, true);
    }

    public ListenerSet(final CopyOnWriteArraySet listeners, final Looper looper, final Thread playbackThread, final Clock2 clock, final IterationFinishedCallback clock2, final boolean checkThread) {
        this.playbackThread = playbackThread;
        this.listeners = listeners;
        this.clock = clock2;
        this.lock = new Object();
        this.runningQueue = new ArrayDeque<>();
        this.pendingQueue = new ArrayDeque<>();
        // A handler is created only when looper, clock and callback are all given.
        this.handler = looper != null && clock != null && clock2 != null ? clock.createHandler(looper, new ListenerSetCallback(this)) : null;
        this.checkThread = checkThread;
    }

    /**
     * The new set shares this set's listeners collection, so holders added through either one are
     * seen by both, while its queues start empty.
     */
    public final ListenerSet withLooper(final Looper looper, final Clock2 clock, final IterationFinishedCallback callback) {
        final Thread thread = looper.getThread();
        final boolean checkThread = this.checkThread;
        return new ListenerSet(this.listeners, looper, thread, clock, callback, checkThread);
    }

    public final void add(final Object o) {
        Objects.requireNonNull(o);
        synchronized (this.lock) {
            // Listeners added after release are dropped without an error.
            if (!this.released) {
                this.listeners.add(new ListenerHolder(o));
            }
        }
    }

    public final void remove(Object listener) {
        this.verifyThread();
        final CopyOnWriteArraySet listeners = this.listeners;
        // The set iterates over a snapshot, so removing holders inside the loop does not disturb
        // the iteration.
        for (final ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) listeners) {
            if (holder.listener.equals(listener)) {
                holder.release(this.clock);
                listeners.remove(holder);
            }
        }
    }

    public final void queueEvent(final int eventFlag, final ValueCallback4 event) {
        this.verifyThread();
        // Copies the holders at queueing time, so a listener added later does not receive this
        // event.
        final QueuedEvent queuedEvent = new QueuedEvent(new CopyOnWriteArraySet<ListenerHolder>(this.listeners), eventFlag, event);
        this.pendingQueue.add(queuedEvent);
    }

    public final void flushEvents() {
        this.verifyThread();
        final ArrayDeque pendingQueue = this.pendingQueue;
        if (pendingQueue.isEmpty()) {
            return;
        }
        if (this.clock != null) {
            final HandlerWrapper2 handler = this.handler;
            Objects.requireNonNull(handler);
            // Only one message 1 is posted while an earlier one is still pending.
            if (!handler.hasMessages(1)) {
                handler.sendAtFront(handler.obtainMessage(1));
            }
        }
        final ArrayDeque runningQueue = this.runningQueue;
        final boolean empty = runningQueue.isEmpty();
        runningQueue.addAll(pendingQueue);
        pendingQueue.clear();
        // A flush already in progress will pick up the newly added events.
        if (empty) {
            while (!runningQueue.isEmpty()) {
                ((Runnable) runningQueue.peekFirst()).run();
                runningQueue.removeFirst();
            }
        }
    }

    public final void release() {
        this.verifyThread();
        synchronized (this.lock) {
            this.released = true;
        }
        final CopyOnWriteArraySet listeners = this.listeners;
        for (final ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) listeners) {
            holder.release(this.clock);
        }
        listeners.clear();
    }

    public final void disableThreadCheck(final boolean checkThread) {
        this.checkThread = false;
    }

    public final boolean handleMessage(final Message message) {
        final IterationFinishedCallback clock = this.clock;
        Objects.requireNonNull(clock);
        for (final ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) this.listeners) {
            holder.iterationFinished(clock);
            final HandlerWrapper2 handler = this.handler;
            Objects.requireNonNull(handler);
            // Stops early once a newer message 1 is pending and leaves the remaining holders to
            // that message.
            if (handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }

    public final void verifyThread() {
        if (!this.checkThread) {
            return;
        }
        final Thread playbackThread = this.playbackThread;
        final Thread currentThread = Thread.currentThread();
        boolean b;
        // With checks on, a call from any thread other than playbackThread fails in checkState.
        if (currentThread == playbackThread) {
            b = true;
        } else {
            b = false;
        }
        Preconditions6.checkState(b);
    }
}
