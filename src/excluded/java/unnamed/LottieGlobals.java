/*
 * Process-wide Lottie settings, plus shared network cache objects built lazily and per-thread
 * trace sections. getNetworkCache builds a CachedFetcher on first use from getNetworkFetcher's
 * FileCache and a fetch backend. Each of those objects is created once, under its own class lock,
 * with a volatile field checked before and inside the lock. Section tracing runs only while
 * sectionsEnabled is true.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.AsyncUpdates;

import java.io.File;

public abstract class LottieGlobals {
    public static boolean networkCacheEnabled = true;
    public static boolean performanceTrackingEnabled = true;
    public static boolean sectionsEnabled = false;
    /**
     * Read only when the FileCache is first built; setting it later does not affect the existing
     * cache.
     */
    public static CacheDirProvider networkCacheProvider;
    public static volatile CachedFetcher networkCache;
    public static volatile FileCache networkFetcher;
    public static ThreadLocal traceSections;
    /**
     * Used as the fetch backend if set before the first getNetworkCache call; otherwise
     * DefaultFetchBackend is used.
     */
    public static FetchBackend traceListener;
    public static boolean traceEnabled;
    public static AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;

    public static void beginSection(String str) {
        if (sectionsEnabled) {
            getTraceSections().begin(str);
        }
    }

    /**
     * Returns 0 when sections are off; otherwise the value comes from this thread's tracker.
     */
    public static float endSection(String str) {
        if (sectionsEnabled) {
            return getTraceSections().end(str);
        }
        return 0.0f;
    }

    public static AsyncUpdates getAsyncUpdates() {
        return asyncUpdates;
    }

    public static boolean isPerformanceTrackingEnabled() {
        return performanceTrackingEnabled;
    }

    /**
     * Each thread gets its own tracker, created on first use; traceSections must already hold a
     * ThreadLocal when this runs.
     */
    public static SectionTracker getTraceSections() {
        SectionTracker tracker = (SectionTracker) traceSections.get();
        if (tracker == null) {
            tracker = new SectionTracker();
            traceSections.set(tracker);
        }
        return tracker;
    }

    public static FileCache getNetworkFetcher(Context context) {
        // With network caching off, no FileCache is created and null is returned, and
        // getNetworkCache then passes that null to its CachedFetcher.
        if (!networkCacheEnabled) {
            return null;
        }
        // The default provider lambda captures the application context, so the cache directory is
        // resolved later without keeping the caller's context.
        final Context applicationContext = context.getApplicationContext();
        FileCache fileCache = networkFetcher;
        if (fileCache == null) {
            synchronized (FileCache.class) {
                fileCache = networkFetcher;
                if (fileCache == null) {
                    CacheDirProvider provider = networkCacheProvider;
                    if (provider == null) {
                        provider = () -> new File(applicationContext.getCacheDir(), "lottie_network_cache");
                    }
                    FileCache created = new FileCache(provider);
                    networkFetcher = created;
                    fileCache = created;
                }
            }
        }
        return fileCache;
    }

    public static CachedFetcher getNetworkCache(Context context) {
        CachedFetcher fetcher = networkCache;
        if (fetcher == null) {
            synchronized (CachedFetcher.class) {
                fetcher = networkCache;
                if (fetcher == null) {
                    FetchBackend backend = traceListener;
                    if (backend == null) {
                        backend = new DefaultFetchBackend();
                    }
                    CachedFetcher created = new CachedFetcher(getNetworkFetcher(context), backend);
                    networkCache = created;
                    fetcher = created;
                }
            }
        }
        return fetcher;
    }
}
