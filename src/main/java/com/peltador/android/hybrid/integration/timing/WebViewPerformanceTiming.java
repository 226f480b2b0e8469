/*
 * Holds one immutable snapshot of twenty-one page-load timestamps as long values, from
 * navigationStart through loadEventEnd. The constructor sets every field once and getters read
 * them back. equals, hashCode and toString each walk all the fields in constructor order, which
 * gives the class value semantics: two snapshots holding the same numbers compare equal and hash
 * alike. The Moshi annotation marks the type for JSON reading and writing.
 */
package com.peltador.android.hybrid.integration.timing;

import com.squareup.moshi.JsonClass;

/**
 * Requests a Moshi code-generated JSON adapter for this class rather than a reflective one.
 */
@JsonClass(generateAdapter = true)
public final class WebViewPerformanceTiming {
    /**
     * Fields are declared alphabetically, but the constructor, equals, hashCode and toString
     * follow milestone order starting at navigationStart, so a new field has to be added in both
     * orders.
     */
    private final long connectEnd;
    private final long connectStart;
    private final long domComplete;
    private final long domContentLoadedEventEnd;
    private final long domContentLoadedEventStart;
    private final long domInteractive;
    private final long domLoading;
    private final long domainLookupEnd;
    private final long domainLookupStart;
    private final long fetchStart;
    private final long loadEventEnd;
    private final long loadEventStart;
    private final long navigationStart;
    private final long redirectEnd;
    private final long redirectStart;
    private final long requestStart;
    private final long responseEnd;
    private final long responseStart;
    private final long secureConnectionStart;
    private final long unloadEventEnd;
    private final long unloadEventStart;

    /**
     * Takes all twenty-one values by position in milestone order, not field order. Every parameter
     * is a long, so swapping two arguments at a call site still compiles and stores the wrong
     * timestamps. No range or ordering between timestamps is checked, and zero or negative values
     * are kept as given.
     */
    public WebViewPerformanceTiming(long navigationStart, long unloadEventStart, long unloadEventEnd, long redirectStart, long redirectEnd, long fetchStart, long domainLookupStart, long domainLookupEnd, long connectStart, long connectEnd, long secureConnectionStart, long requestStart, long responseStart, long responseEnd, long domLoading, long domInteractive, long domContentLoadedEventStart, long domContentLoadedEventEnd, long domComplete, long loadEventStart, long loadEventEnd) {
        this.navigationStart = navigationStart;
        this.unloadEventStart = unloadEventStart;
        this.unloadEventEnd = unloadEventEnd;
        this.redirectStart = redirectStart;
        this.redirectEnd = redirectEnd;
        this.fetchStart = fetchStart;
        this.domainLookupStart = domainLookupStart;
        this.domainLookupEnd = domainLookupEnd;
        this.connectStart = connectStart;
        this.connectEnd = connectEnd;
        this.secureConnectionStart = secureConnectionStart;
        this.requestStart = requestStart;
        this.responseStart = responseStart;
        this.responseEnd = responseEnd;
        this.domLoading = domLoading;
        this.domInteractive = domInteractive;
        this.domContentLoadedEventStart = domContentLoadedEventStart;
        this.domContentLoadedEventEnd = domContentLoadedEventEnd;
        this.domComplete = domComplete;
        this.loadEventStart = loadEventStart;
        this.loadEventEnd = loadEventEnd;
    }

    /**
     * Each getter returns its stored timestamp unchanged, with no unit conversion and no check for
     * unset values.
     */
    public final long getConnectEnd() {
        return this.connectEnd;
    }

    public final long getConnectStart() {
        return this.connectStart;
    }

    public final long getDomComplete() {
        return this.domComplete;
    }

    public final long getDomContentLoadedEventEnd() {
        return this.domContentLoadedEventEnd;
    }

    public final long getDomContentLoadedEventStart() {
        return this.domContentLoadedEventStart;
    }

    /**
     * Identity returns true at once. Otherwise only another WebViewPerformanceTiming whose
     * twenty-one fields all match counts as equal, and null or any other type fails the instanceof
     * test and yields false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebViewPerformanceTiming) {
                WebViewPerformanceTiming webViewPerformanceTiming = (WebViewPerformanceTiming) other;
                // A single mismatch anywhere in the chain makes the objects unequal. Any field
                // added to hashCode must also be compared here, or equal objects could hash
                // differently.
                if (this.navigationStart != webViewPerformanceTiming.navigationStart || this.unloadEventStart != webViewPerformanceTiming.unloadEventStart || this.unloadEventEnd != webViewPerformanceTiming.unloadEventEnd || this.redirectStart != webViewPerformanceTiming.redirectStart || this.redirectEnd != webViewPerformanceTiming.redirectEnd || this.fetchStart != webViewPerformanceTiming.fetchStart || this.domainLookupStart != webViewPerformanceTiming.domainLookupStart || this.domainLookupEnd != webViewPerformanceTiming.domainLookupEnd || this.connectStart != webViewPerformanceTiming.connectStart || this.connectEnd != webViewPerformanceTiming.connectEnd || this.secureConnectionStart != webViewPerformanceTiming.secureConnectionStart || this.requestStart != webViewPerformanceTiming.requestStart || this.responseStart != webViewPerformanceTiming.responseStart || this.responseEnd != webViewPerformanceTiming.responseEnd || this.domLoading != webViewPerformanceTiming.domLoading || this.domInteractive != webViewPerformanceTiming.domInteractive || this.domContentLoadedEventStart != webViewPerformanceTiming.domContentLoadedEventStart || this.domContentLoadedEventEnd != webViewPerformanceTiming.domContentLoadedEventEnd || this.domComplete != webViewPerformanceTiming.domComplete || this.loadEventStart != webViewPerformanceTiming.loadEventStart || this.loadEventEnd != webViewPerformanceTiming.loadEventEnd) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final long getDomInteractive() {
        return this.domInteractive;
    }

    public final long getDomLoading() {
        return this.domLoading;
    }

    public final long getDomainLookupEnd() {
        return this.domainLookupEnd;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold: start from Long.hashCode(navigationStart), then for
        // each following field multiply the running value by 31 and add that field's
        // Long.hashCode, letting int overflow wrap. For example, all fields at zero give 0, only
        // loadEventStart = 1 gives 1 × 31 = 31, and only loadEventEnd = 5 gives 5. Long.hashCode
        // XORs a value's high and low 32 bits, the same fold HashUtils applies to a double's bits.
        return (((((((((((((((((((((((((((((((((((((((Long.hashCode(this.navigationStart) * 31) + Long.hashCode(this.unloadEventStart)) * 31) + Long.hashCode(this.unloadEventEnd)) * 31) + Long.hashCode(this.redirectStart)) * 31) + Long.hashCode(this.redirectEnd)) * 31) + Long.hashCode(this.fetchStart)) * 31) + Long.hashCode(this.domainLookupStart)) * 31) + Long.hashCode(this.domainLookupEnd)) * 31) + Long.hashCode(this.connectStart)) * 31) + Long.hashCode(this.connectEnd)) * 31) + Long.hashCode(this.secureConnectionStart)) * 31) + Long.hashCode(this.requestStart)) * 31) + Long.hashCode(this.responseStart)) * 31) + Long.hashCode(this.responseEnd)) * 31) + Long.hashCode(this.domLoading)) * 31) + Long.hashCode(this.domInteractive)) * 31) + Long.hashCode(this.domContentLoadedEventStart)) * 31) + Long.hashCode(this.domContentLoadedEventEnd)) * 31) + Long.hashCode(this.domComplete)) * 31) + Long.hashCode(this.loadEventStart)) * 31) + Long.hashCode(this.loadEventEnd);
    }

    public final long getDomainLookupStart() {
        return this.domainLookupStart;
    }

    public final long getFetchStart() {
        return this.fetchStart;
    }

    public final long getLoadEventEnd() {
        return this.loadEventEnd;
    }

    public final long getLoadEventStart() {
        return this.loadEventStart;
    }

    public final long getNavigationStart() {
        return this.navigationStart;
    }

    public final long getRedirectEnd() {
        return this.redirectEnd;
    }

    public final long getRedirectStart() {
        return this.redirectStart;
    }

    public final long getRequestStart() {
        return this.requestStart;
    }

    public final long getResponseEnd() {
        return this.responseEnd;
    }

    public final long getResponseStart() {
        return this.responseStart;
    }

    public final long getSecureConnectionStart() {
        return this.secureConnectionStart;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in constructor order inside
        // WebViewPerformanceTiming(...), so a zeroed snapshot begins
        // WebViewPerformanceTiming(navigationStart=0, unloadEventStart=0.
        return "WebViewPerformanceTiming(navigationStart=" + this.navigationStart + ", unloadEventStart=" + this.unloadEventStart + ", unloadEventEnd=" + this.unloadEventEnd + ", redirectStart=" + this.redirectStart + ", redirectEnd=" + this.redirectEnd + ", fetchStart=" + this.fetchStart + ", domainLookupStart=" + this.domainLookupStart + ", domainLookupEnd=" + this.domainLookupEnd + ", connectStart=" + this.connectStart + ", connectEnd=" + this.connectEnd + ", secureConnectionStart=" + this.secureConnectionStart + ", requestStart=" + this.requestStart + ", responseStart=" + this.responseStart + ", responseEnd=" + this.responseEnd + ", domLoading=" + this.domLoading + ", domInteractive=" + this.domInteractive + ", domContentLoadedEventStart=" + this.domContentLoadedEventStart + ", domContentLoadedEventEnd=" + this.domContentLoadedEventEnd + ", domComplete=" + this.domComplete + ", loadEventStart=" + this.loadEventStart + ", loadEventEnd=" + this.loadEventEnd + ")";
    }

    public final long getUnloadEventEnd() {
        return this.unloadEventEnd;
    }

    public final long getUnloadEventStart() {
        return this.unloadEventStart;
    }
}
