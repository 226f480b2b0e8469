/*
 * Runs one ad request through a queue of AdItem values and exposes a single result future. start
 * takes effect once. With no entries it completes resultFuture and returns. Otherwise it stores
 * the request, builds an AdItemQueue and calls process for each item the queue yields. process
 * resolves an asset, reports the pending result and attaches a TaskCallback on the executor; retry
 * goes through the same path. resolveAsset takes the first candidate whose resolved value accepts
 * the request and bounds its load by the item's timeout.
 */
package unnamed;

import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.zzecr;
import com.google.android.gms.internal.ads.zzenv;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestDispatcher {
    public final Executor executor;
    public ConfigPair currentRequest;
    /**
     * Created once per dispatcher and shared with the AdItemQueue. Every start call returns this
     * same future.
     */
    public final f8 resultFuture = f8.C();
    public AdItemQueue activeQueue;
    public final KeyedValueResolver resolver;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AdRequestReporter reporter;
    public final ScheduledExecutorService scheduler;
    public final AdEventLogger logger;

    public RequestDispatcher(Executor executor, ScheduledExecutorService scheduler, KeyedValueResolver resolver, AdRequestReporter reporter, AdEventLogger logger) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.resolver = resolver;
        this.reporter = reporter;
        this.logger = logger;
    }

    public final synchronized FutureResult start(ConfigPair configPair) {
        // Only the first call starts processing; later calls return the same future.
        if (!this.started.getAndSet(true)) {
            List items = configPair.secondary.entries;
            if (items.isEmpty()) {
                // On this path currentRequest and activeQueue stay null and no item is processed.
                this.resultFuture.m(new zzenv(3, RequestSummaries.of(configPair)));
                return this.resultFuture;
            }
            this.currentRequest = configPair;
            activeQueue = new AdItemQueue(configPair, this.reporter, this.resultFuture);
            this.reporter.reportStart(items);
            AdItem adItem = activeQueue.next();
            // Items are processed one after another until next returns null, all while start holds
            // the lock.
            while (adItem != null) {
                process(adItem);
                adItem = activeQueue.next();
            }
        }
        return this.resultFuture;
    }

    public final void retry(AdItem adItem) {
        process(adItem);
    }

    public final AdItemQueue getActiveQueue() {
        return activeQueue;
    }

    /**
     * Candidates are tried in list order and the first accepted one wins, so later candidates are
     * never resolved. For example, with candidates [a, b], if resolve returns null for a, then b
     * is tried.
     */
    public final synchronized FutureResult resolveAsset(AdItem adItem) {
        List<String> assetCandidates = adItem.candidates;
        for (String candidate : assetCandidates) {
            ResolvedAsset2 resolved = this.resolver.resolve(adItem.format, candidate);
            if (resolved != null && resolved.accepts(this.currentRequest, adItem)) {
                FutureResult assetFuture = resolved.load(this.currentRequest, adItem);
                ScheduledExecutorService scheduler = this.scheduler;
                // The load is bounded by adItem.timeoutMillis milliseconds, with the scheduler
                // driving the timeout.
                return FutureUtils.withTimeout(assetFuture, adItem.timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
            }
        }
        // When no candidate resolves or is accepted, the item gets an already-failed future
        // carrying zzecr(3).
        return FutureUtils.immediateFailure(new zzecr(3));
    }

    public final void process(AdItem adItem) {
        FutureResult assetResult = resolveAsset(adItem);

        AdEventLogger logger = this.logger;
        // currentRequest is set only by a start call with a non-empty entry list; before that it
        // is null.
        ConfigPair request = this.currentRequest;

        // The reporter receives the future before the callback is attached.
        reporter.reportResult(request, adItem, assetResult, logger);
        Executor executor = this.executor;
        TaskCallback callback = new TaskCallback(this, adItem);
        // The callback runs on executor once the asset future completes and receives both this
        // dispatcher and the item.
        FutureUtils.addCallback(assetResult, callback, executor);
    }
}
