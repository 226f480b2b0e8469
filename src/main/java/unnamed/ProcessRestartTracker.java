/*
 * Decides whether the current process differs from the one whose id was last stored in
 * SharedPreferences, and reports that as a restart flag. report() combines the launch state with
 * isNewProcess() and passes a single boolean to the reporter.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ProcessRestartTracker {
    public final AppLaunchState launchState;
    public final RestartReporter restartReporter;
    public final SharedPreferences preferences;

    public ProcessRestartTracker(AppLaunchState launchState, RestartReporter restartReporter, SharedPreferences preferences) {
        launchState.getClass();
        restartReporter.getClass();
        preferences.getClass();
        this.launchState = launchState;
        this.restartReporter = restartReporter;
        this.preferences = preferences;
    }

    // True when a process id was stored before and differs from the current one.
    public final boolean isNewProcess() {
        int myPid = android.os.Process.myPid();
        // -1 marks that no id was stored, so a run with nothing saved never counts as a new
        // process.
        int i = this.preferences.getInt("last_process_id", -1);
        if (i != -1) {
            return myPid != i;
        }
        return false;
    }

    /** The name the push handlers call report() by. */
    public final void reportProcessState() {
        report();
    }

    public final void report() {
        boolean active = this.launchState.isActive();
        boolean newProcess = isNewProcess();
        // Restarted is true only when the launch state is inactive and a stored pid differs from
        // myPid(); for example, stored 1200, current 1345 and inactive gives true, while an active
        // launch state gives false.
        if (active || !newProcess) {
            this.restartReporter.setRestarted(false);
        } else {
            this.restartReporter.setRestarted(true);
        }
    }
}
