/*
 * A gate that threads block on until open() sets the signaled flag and wakes every waiter;
 * consumeSignal() closes it again so it can be reused. All access to signaled happens under the
 * object's monitor. Each wait is preceded by clock.onThreadBlocked(), and elapsed time is read
 * from the same clock.
 */
package unnamed;

public class ConditionVariable {
    public final Clock2 clock;
    public boolean signaled;

    public ConditionVariable(Clock2 clock) {
        this.clock = clock;
    }

    public ConditionVariable() {
        this(Clock2.DEFAULT);
    }

    public synchronized void await() throws InterruptedException {
        while (!this.signaled) {
            this.clock.onThreadBlocked();
            wait();
        }
    }

    public synchronized boolean awaitTimeout(long timeout) {
        // A zero or negative timeout only polls: it returns the flag without waiting.
        if (timeout <= 0) {
            return this.signaled;
        }
        long now = this.clock.elapsedRealtime();
        // Example: with now at Long.MAX_VALUE - 10 and a timeout of 20, the sum wraps to a
        // negative deadline below now.
        long resultTime = timeout + now;
        // Overflow: wait without a deadline
        if (resultTime < now) {
            awaitUninterruptibly();
        } else {
            boolean wasInterrupted = false;
            // The loop re-reads the clock after each wakeup, so spurious wakeups and interrupts
            // only shorten the remaining wait and never move the deadline.
            while (!this.signaled && now < resultTime) {
                try {
                    this.clock.onThreadBlocked();
                    wait(resultTime - now);
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
                now = this.clock.elapsedRealtime();
            }
            // The interrupt is restored once waiting ends so the caller still sees it.
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
        return this.signaled;
    }

    public synchronized void awaitUninterruptibly() {
        boolean wasInterrupted = false;
        while (!this.signaled) {
            try {
                this.clock.onThreadBlocked();
                wait();
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
        }
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public synchronized boolean consumeSignal() {
        boolean wasSignaled;
        wasSignaled = this.signaled;
        this.signaled = false;
        return wasSignaled;
    }

    public synchronized boolean isOpen() {
        return this.signaled;
    }

    public boolean open() {
        synchronized (this) {
            // Only the call that actually opens the gate returns true; later calls return false.
            if (this.signaled) {
                return false;
            }
            this.signaled = true;
            notifyAll();
            return true;
        }
    }
}
