/*
 * Sends a ping URL through the StorageClient on the ScheduledExecutor and retries retriable
 * failures with growing delays. sendPing starts attempt 1 with no delay. scheduleRequest runs
 * fetchPing on the executor and chains retryOnResult onto its result, which passes any other
 * result through or schedules the next attempt with a larger delay. Once attempts exceed the
 * policy maximum, the URL goes to the PingBuffer if buffering is enabled; otherwise the result is
 * RETRIABLE_FAILURE. fetchPing may add the loader's encoded seed to the map it passes the fetcher.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.ads.internal.util.client.zzt;

import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class PingRetryScheduler {

    public final PingBuffer bufferedSink;
    public final ChromeVariationsLoader identifierProvider;
    public final RetryPolicy retryPolicy;
    public final ScheduledExecutor scheduler;
    public final StorageClient urlFetcher;

    public PingRetryScheduler(RetryPolicy retryPolicy, StorageClient urlFetcher, ScheduledExecutor scheduler, PingBuffer bufferedSink, ChromeVariationsLoader identifierProvider) {
        this.retryPolicy = retryPolicy;
        this.urlFetcher = urlFetcher;
        this.scheduler = scheduler;
        this.bufferedSink = bufferedSink;
        this.identifierProvider = identifierProvider;
    }

    public final ResultFuture sendPing(String url) {
        // A null URL always fails permanently; an empty one fails only while AdConfig.installed is
        // true, and is otherwise sent.
        if (url == null || (((Boolean) ConfigProvider.getConfig().getValue(AdConfig.installed)).booleanValue() && url.isEmpty())) {
            return FutureUtils.immediateResult(zzt.PERMANENT_FAILURE);
        }
        try {
            return scheduleRequest(url, 0L, 1);
        } catch (RejectedExecutionException | NullPointerException unused) {
            return FutureUtils.immediateResult(zzt.PERMANENT_FAILURE);
        }
    }

    public final ResultFuture retryOnResult(int attempt, long interval, String originalUrl, zzt result) {
        if (result != zzt.RETRIABLE_FAILURE) {
            return FutureUtils.immediateResult(result);
        }
        RetryPolicy retryPolicy = this.retryPolicy;
        long initialDelay = retryPolicy.getInitialDelayMs();
        // Attempt 2 waits the initial delay, and each later attempt multiplies the previous delay
        // and truncates it. For example, 1000 ms with multiplier 1.5 gives 1000, 1500, 2250.
        long delay = attempt == 1 ? initialDelay : (long) (interval * retryPolicy.getBackoffMultiplier());
        return scheduleRequest(originalUrl, delay, attempt + 1);
    }

    public final ResultFuture scheduleRequest(String url, long interval, int attempt) {
        // Attempts count from 1, so with maxAttempts 3 the fourth call stops here without
        // fetching.
        if (attempt > this.retryPolicy.getMaxAttempts()) {
            PingBuffer bufferedSink = this.bufferedSink;
            if (bufferedSink == null || !this.retryPolicy.isBufferingEnabled()) {
                return FutureUtils.immediateResult(zzt.RETRIABLE_FAILURE);
            }
            bufferedSink.add(url, "", 2);
            return FutureUtils.immediateResult(zzt.BUFFERED);
        }
        String requestUrl;
        if (((Boolean) ConfigProvider.getConfig().getValue(AdConfig.addPaQueryParam)).booleanValue()) {
            // Replace the query with the attempt number, then append the original query after it.
            Uri uri = Uri.parse(url);
            String encodedQuery = uri.getEncodedQuery();
            Uri.Builder builder = uri.buildUpon();
            builder.clearQuery().appendQueryParameter("pa", Integer.toString(attempt));
            String baseUrl = String.valueOf(builder.build());
            requestUrl = encodedQuery == null ? baseUrl : baseUrl + "&" + encodedQuery;
        } else {
            requestUrl = url;
        }
        // Retries get the original url, so pa is rebuilt on each attempt instead of stacking.
        ResultTransform resultTransform = result -> retryOnResult(attempt, interval, url, (zzt) result);
        ScheduledExecutor scheduledExecutor = this.scheduler;
        return interval == 0 ? FutureUtils.transform(scheduledExecutor.submit(() -> fetchPing(requestUrl)), resultTransform, scheduledExecutor) : FutureUtils.transform(scheduledExecutor.schedule(() -> fetchPing(requestUrl), interval, TimeUnit.MILLISECONDS), resultTransform, scheduledExecutor);
    }

    public final zzt fetchPing(String url) {
        if (((Boolean) ConfigProvider.getConfig().getValue(AdConfig.usePingIdentifier)).booleanValue()) {
            ChromeVariationsLoader chromeVariationsLoader = this.identifierProvider;
            if (chromeVariationsLoader != null && (Services.getInstance().isAllowedUrl(url) || Services.getInstance().isPermittedUrl(url))) {
                String encodedSeed = chromeVariationsLoader.getEncodedSeed();
                HashMap map = new HashMap<>();
                // Without a seed the fetcher still receives an empty map, not null.
                if (encodedSeed != null) {
                    map.put((String) ConfigProvider.getConfig().getValue(AdConfig.pingIdentifierKey), encodedSeed);
                }
                return this.urlFetcher.send(url, map);
            }
        }
        return this.urlFetcher.send(url, null);
    }
}
