/*
 * Completes a signal fetch for one ad unit. onSuccess and onFailure each log the outcome with the
 * elapsed time and mark the ad unit in the session's status tracker and status store. Each then
 * reports the request builder's result and, as the last step, resolves the TaskCompletionSource
 * with true or false. Both run under the lock passed in, so their updates do not interleave with
 * other code that holds that lock.
 */
package unnamed;

import java.util.Objects;

public final class FetchCallback extends SignalCallback {
    public final String adUnitId;
    public final SignalBuilder3 adRequest;
    public final TaskCompletionSource callback;
    public final Object lock;
    public final long startTimeMs;
    public final Gateway session;

    public FetchCallback(Gateway gateway, Object lock, String adUnitId, long startTimeMs, SignalBuilder3 adRequest, TaskCompletionSource callback) {
        this.lock = lock;
        this.adUnitId = adUnitId;
        this.startTimeMs = startTimeMs;
        this.adRequest = adRequest;
        this.callback = callback;
        Objects.requireNonNull(gateway);
        this.session = gateway;
    }

    @Override
    public final void onFailure(String error) {
        synchronized (this.lock) {
            // Elapsed time is the clock's elapsedRealtime minus startTimeMs, narrowed to int; e.g.
            // a start of 1000 and a reading of 1250 log 250.
            this.session.logFetchResult(this.adUnitId, false, error, (int) (Services.getClock().elapsedRealtime() - this.startTimeMs));
            this.session.getStatusTracker().markFailed(this.adUnitId, "error");
            this.session.getStatusStore().markFailed(this.adUnitId, "error");
            SignalReporter reporter = this.session.getReporter();
            // The error text goes to setAdUnitId and verbose is cleared before the result is
            // built; onSuccess sets verbose to true instead.
            this.adRequest.setAdUnitId(error);
            this.adRequest.setVerbose(false);
            reporter.report(this.adRequest.getResult());
            this.callback.setResult(false);
        }
    }

    @Override
    public final void onSuccess() {
        synchronized (this.lock) {
            this.session.logFetchResult(this.adUnitId, true, "", (int) (Services.getClock().elapsedRealtime() - this.startTimeMs));
            this.session.getStatusTracker().markSucceeded(this.adUnitId);
            this.session.getStatusStore().markSucceeded(this.adUnitId);
            SignalReporter reporter = this.session.getReporter();
            this.adRequest.setVerbose(true);
            reporter.report(this.adRequest.getResult());
            this.callback.setResult(true);
        }
    }
}
