/*
 * Callback bound to a non-null TaskHost. On success, zzb processes the TaskResult and then updates
 * the host's tracker; zza does nothing with errors.
 */
package unnamed;

import java.util.Objects;

public final class TaskHostCallback implements Callback {
    public final TaskHost host;

    public TaskHostCallback(TaskHost host) {
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void zza(Throwable error) {
    }

    @Override
    public final void zzb(Object result) {
        ((TaskResult) result).process();
        this.host.getTracker().update();
    }
}
