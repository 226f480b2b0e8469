/*
 * On each run, creates a new zzecr with argument 3 and passes it to the stored callback's
 * report().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzecr;

public final class ErrorReportRunnable implements Runnable {
    public final Callback2 callback;

    public ErrorReportRunnable(Callback2 runnable) {
        this.callback = runnable;
    }

    @Override
    public final void run() {
        zzecr error = new zzecr(3);
        this.callback.report(error);
    }
}
