/*
 * Tracks a standby, ready and waiting state that is driven by an outside signal and by a timed
 * wait. onMbsStateChanged logs the signal when a flag allows it and moves between standby and
 * ready; startWaiting moves ready to waiting, and each query or transition first lets an expired
 * wait fall back to standby. Every read and write of state happens under one lock, and the start
 * time of the wait comes from the injected clock.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class TimedStateMachine {
    public final Clock clock;
    public final Object lock = new Object();
    public final PerformanceReporter eventLogger;
    public volatile int state = 1;
    public volatile long stateChangedAt = 0;

    public TimedStateMachine(Clock clock, PerformanceReporter eventLogger) {
        this.clock = clock;
        this.eventLogger = eventLogger;
    }

    public final void onMbsStateChanged(boolean newState) {
        ConfigFlag loggingFlag = AdConfig.MBS_STATE_LOGGING;
        if ((Boolean) FlagStore.instance().read(loggingFlag)) {
            ReportEvent event = eventLogger.createEvent();
            event.put("action", "mbs_state");
            // true != newState is true only when newState is false, so 0 is logged for standby and
            // 1 for ready.
            event.put("mbs_state", true != newState ? "0" : "1");
            event.send();
        }
        // 1 = standby state
        // 2 = ready state
        if (newState) {
            // A transition applies only when the current state matches fromState, so a signal
            // arriving during an unexpired wait leaves the state as waiting.
            transition(1, 2);
        } else {
            transition(2, 1);
        }
    }

    public final boolean isReady() {
        boolean zIsReady;
        synchronized (this.lock) {
            // expireWaiting takes the same lock again, which Java allows because monitors are
            // reentrant; expiring first makes a timed-out wait read as standby.
            this.expireWaiting();
            zIsReady = this.state == 2;
        }
        return zIsReady;
    }

    public final boolean isWaiting() {
        boolean zIsWaiting;
        synchronized (this.lock) {
            this.expireWaiting();
            zIsWaiting = this.state == 3;
        }
        return zIsWaiting;
    }

    public final void startWaiting() {
        // Takes effect only from ready; from standby or waiting the call changes nothing.
        this.transition(2, 3);
    }

    public final void expireWaiting() {
        // 3 = waiting state, which falls back to standby once the configured timeout has passed
        long millis = this.clock.currentTimeMillis();
        synchronized (this.lock) {
            if (this.state != 3) {
                return;
            }
            ConfigFlag timeoutFlag = AdConfig.WAITING_TIMEOUT_MS;
            // Worked example: with stateChangedAt 1000 and a timeout of 500, at 1499 the state
            // stays waiting and at 1500 it falls back to standby.
            if (this.stateChangedAt + (Long) FlagStore.instance().read(timeoutFlag) > millis) {
                return;
            }
            this.state = 1;
        }
    }

    public final void transition(int fromState, int toState) {
        // Expire the waiting state, if any
        this.expireWaiting();

        Object lock = this.lock;
        // The time is read before the lock is taken, so under contention it can be slightly
        // earlier than the moment the state changes.
        long millis = this.clock.currentTimeMillis();
        synchronized (lock) {
            if (this.state != fromState) return;
            this.state = toState;
            // Only entering waiting records the time; other transitions leave stateChangedAt at
            // the start of the last wait.
            if (this.state == 3) {
                this.stateChangedAt = millis;
            }
        }
    }
}
