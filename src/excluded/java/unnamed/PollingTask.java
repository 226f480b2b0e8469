/*
 * Calls target.poll every 250 ms by reposting itself on UriResolver.handler until paused; resume
 * restarts the loop.
 */
package unnamed;

import android.os.Handler;

public final class PollingTask implements Runnable {
    public boolean paused = false;
    public final PollingTarget target;

    public PollingTask(PollingTarget target) {
        this.target = target;
    }

    public final void pause() {
        this.paused = true;
        // Pausing still polls once more, right away on the calling thread.
        this.target.poll();
    }

    public final void resume() {
        this.paused = false;
        schedule();
    }

    public final void schedule() {
        Handler handler = UriResolver.handler;
        // Removing any pending post of this runnable first keeps at most one queued run, however
        // often schedule or resume is called.
        handler.removeCallbacks(this);
        handler.postDelayed(this, 250L);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A run already queued when pause was called exits here without rescheduling, which ends
        // the loop.
        if (this.paused) {
            return;
        }
        this.target.poll();
        schedule();
    }
}
