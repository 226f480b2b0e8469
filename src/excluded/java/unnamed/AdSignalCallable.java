/*
 * Task that first waits for the request's pending future, if it has one, and then merges the
 * request's payload bytes into the shared ReportSink. It returns null, so callers learn only that
 * it completed or failed.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzicg;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class AdSignalCallable implements Callable {
    public final ReportConfig adRequest;
    public final ReportSink listener;

    public AdSignalCallable(final ReportConfig adRequest, final ReportSink listener) {
        this.adRequest = adRequest;
        this.listener = listener;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final ReportConfig adRequest = this.adRequest;
        if (adRequest.getPendingFuture() != null) {
            // Blocks the calling thread; if the wait fails or is interrupted, the exception leaves
            // call and no merge happens.
            adRequest.getPendingFuture().get();
        }
        final SignalPayload payload = adRequest.getPayload();
        if (payload != null) {
            try {
                // Locking on the sink makes merges from tasks that share it run one at a time.
                synchronized (this.listener) {
                    this.listener.mergeFrom(payload.getBytes(), ExtensionRegistryLite.getEmptyRegistry());
                }
            } catch (zzicg | NullPointerException ex) {
                // A payload that cannot be merged is ignored.
            }
        }
        return null;
    }
}
