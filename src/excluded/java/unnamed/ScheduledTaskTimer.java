/*
 * Hands its scheduler, executor and listener straight to TaskExecutorProvider and takes each
 * value's key from zza() on a zzfno; any other value type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfno;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskTimer extends TaskExecutorProvider {
    public ScheduledTaskTimer(Scheduler3 scheduler3, ScheduledExecutorService scheduledExecutorService, TimerListener listener) {
        super(scheduler3, scheduledExecutorService, listener);
    }

    @Override
    public final String extractKey(Object value) {
        return ((zzfno)value).zza();
    }
}
