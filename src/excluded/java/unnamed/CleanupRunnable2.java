/*
 * Runnable that, on behalf of an EventHost, moves its SessionManager to state 1, reports eventCode
 * to each registered listener, then flushes pending work and reapplies the manager's current
 * status.
 */
package unnamed;

import java.util.List;

public final class CleanupRunnable2 implements Runnable {
    public final EventHost owner;
    public final int eventCode;

    public CleanupRunnable2(EventHost owner, int eventCode) {
        this.owner = owner;
        this.eventCode = eventCode;
    }

    @Override
    public final void run() {
        EventHost owner = this.owner;

        // This check runs before any state change or notification.
        SessionManager.checkReleased(owner.manager);
        SessionManager.setState(owner.manager, 1);
        int eventCode = this.eventCode;
        // Iterating while holding the list's own monitor stops other code that locks the same list
        // from changing it during the loop.
        synchronized (SessionManager.getListeners(owner.manager)) {
            for (Listener listener : (List<Listener>) SessionManager.getListeners(owner.manager)) {
                listener.notifyEvent(eventCode);
            }
        }

        SessionManager.flushPending(owner.manager);
        SessionManager manager = owner.manager;
        // The manager's existing status is passed back in, so updateStatus runs again with an
        // unchanged value after the flush.
        SessionManager.updateStatus(manager, manager.status);
    }
}
