/*
 * Periodic task: each run updates its host with the timer's period, then posts itself again on the
 * owner's handler after the timer's delay.
 */
package unnamed;

import java.util.TimerTask;

public final class RepeatingTask extends TimerTask {
    public final TaskHost host;
    public final TimerState state;

    public RepeatingTask(TimerState timerState, TaskHost taskHost) {
        this.state = timerState;
        this.host = taskHost;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        TimerState timerState = this.state;
        // Runs before rescheduling, so if the update throws, the task is not posted again.
        TaskHost.update(timerState.owner, TimerState.getPeriodMs(timerState));
        TimerState timerState2 = this.state;
        // Reschedules itself on the owner's handler
        TaskHost.getHandler(timerState2.owner).postDelayed(this, TimerState.getDelayMs(timerState2));
    }
}
