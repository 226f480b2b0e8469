/*
 * Collects ad signals for a request and always keeps a fallback path. collectSignals decides how
 * the primary fetch runs: directly, or on blockingExecutor with a bounded wait when either async
 * setting is on. A rejected request becomes a future that has already failed. executeFutureVersion
 * then limits that future to the configured timeout on scheduler, and on any Throwable asks the
 * service from serviceSupplier for a fallback result, which SignalResultMapper maps on executor.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzeff;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalCollector {
    public final ScheduledExecutorService scheduler;
    public final Scheduler3 executor;
    public final Scheduler3 blockingExecutor;
    public final SignalFetcher signalFetcher;
    public final ObjectProvider serviceSupplier;

    public SignalCollector(final ScheduledExecutorService scheduler, final Scheduler3 executor, final Scheduler3 blockingExecutor, final SignalFetcher signalFetcher, final ObjectProvider serviceSupplier) {
        this.scheduler = scheduler;
        this.executor = executor;
        this.blockingExecutor = blockingExecutor;
        this.signalFetcher = signalFetcher;
        this.serviceSupplier = serviceSupplier;
    }

    public final ListenableFuture collectSignals(final zzbzu request) {
        final String zzd = request.zzd;
        AdRuntime.ensureStarted();
        ListenableFuture listenableFuture;
        // A rejected request is not returned directly: its failed future still goes through
        // executeFutureVersion, so it ends in the fallback fetch.
        if (UriResolver.shouldReject(zzd)) {
            listenableFuture = FutureOps.immediateFailed(new zzeff(1));
        } else {
            final FlagKey asyncFlag = AdConfig.FETCH_SIGNALS_ASYNC;
            // The direct fetch is used only when both the config flag and the feature flag are
            // off; either one being on selects the blocking path.
            if (!((Boolean) ConfigProvider2.getInstance().get(asyncFlag)).booleanValue()) {
                final Boolean b = (Boolean) AdFeatureFlags.asyncSignals.getValue();
                if (!b.booleanValue()) {
                    listenableFuture = this.signalFetcher.fetch(request);
                    return this.executeFutureVersion(listenableFuture, request);
                }
            }
            listenableFuture = this.blockingExecutor.submit(() -> {
                Future future = this.signalFetcher.fetch(request);
                FlagKey timeoutFlag = AdConfig.SIGNAL_TIMEOUT_SECONDS;
                // Blocks a blockingExecutor thread for at most the configured number of seconds;
                // executeFutureVersion then applies the same limit again to the future returned
                // here.
                return (SignalResult) future.get(((Integer) ConfigProvider2.getInstance().get(timeoutFlag)).intValue(), TimeUnit.SECONDS);
            });
        }
        return this.executeFutureVersion(listenableFuture, request);
    }

    private final ListenableFuture executeFutureVersion(final ListenableFuture listenableFuture, final zzbzu request) {
        // Read now, on the thread handling the binder call, because the fallback lambda runs later
        // on executor, where the calling uid would no longer be this caller's.
        final int callingUid = Binder.getCallingUid();
        final FluentResult wrapped = FluentResult.from(listenableFuture);
        final FlagKey timeoutFlag = AdConfig.SIGNAL_TIMEOUT_SECONDS;
        final long timeout = ((Integer) ConfigProvider2.getInstance().get(timeoutFlag)).intValue();
        // On any failure or timeout, fall back to the signal service.
        return (FluentResult) FutureOps.catchingAsync((FluentResult) FutureOps.withTimeout(wrapped, timeout, TimeUnit.SECONDS, this.scheduler), Throwable.class, error -> {
            // Marks the request's bundle before the fallback runs; a null request or bundle only
            // skips the mark, and the fallback still runs.
            if (request != null) {
                BaseBundle zzm = request.zzm;
                if (zzm != null) {
                    zzm.putBoolean("", true);
                }
            }
            return FutureOps.transform(((SignalService) this.serviceSupplier.get()).fetchFallback(request, callingUid), new SignalResultMapper(request), this.executor);
        }, this.executor);
    }
}
