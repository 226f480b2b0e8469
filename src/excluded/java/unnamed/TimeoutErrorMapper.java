/*
 * Shared singleton transform: whatever its input, zza returns the future that FutureUtils.c builds
 * from a new zzecr(5).
 */
package unnamed;

import com.google.android.gms.internal.ads.zzecr;

public final class TimeoutErrorMapper implements AsyncTransform {
    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper();

    @Override
    public final ListenableFuture zza(Object obj) {
        return FutureUtils.c(new zzecr(5));
    }
}
