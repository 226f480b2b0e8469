/*
 * Runnable that waits a given number of seconds and then queries VersionCheckClient with the app's
 * package name and version code. It hands the response to TaskHost and asks the host for another
 * check when the response looks incomplete.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class DelayedVersionCheck implements Runnable {
    public final TaskHost checker;
    public final int delaySeconds;

    public DelayedVersionCheck(TaskHost checker, int delaySeconds, boolean unused) {
        this.checker = checker;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public final void run() {
        VersionCheckResponse result;
        TaskHost checker = this.checker;
        int seconds = this.delaySeconds;
        if (seconds > 0) {
            try {
                // Example: delaySeconds 3 sleeps 3000 ms. An interrupt ends the sleep early and
                // the check goes ahead.
                Thread.sleep(seconds * 1000);
            } catch (InterruptedException e) {
            }
        }
        try {
            PackageInfo info = checker.context.getPackageManager().getPackageInfo(checker.context.getPackageName(), 0);
            Context context = checker.context;
            result = VersionCheckClient.check(context, context.getPackageName(), Integer.toString(info.versionCode));
        } catch (Throwable th) {
            // Any failure, including a missing package, yields a null result, which is still
            // delivered and then triggers a retry.
            result = null;
        }
        TaskHost.deliverResult(this.checker, result);
        // Retry with a longer delay while the response is missing or incomplete
        if (this.delaySeconds < 4 && (result == null || !result.hasHash() || result.getHash().equals("0000000000000000000000000000000000000000000000000000000000000000") || !result.hasInfo() || !result.getInfo().hasCode() || result.getInfo().getCode() == -2)) {
            // A run whose delay is 4 or more makes no further request.
            this.checker.scheduleCheck(this.delaySeconds + 1, true);
        }
    }
}
