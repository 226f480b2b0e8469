package com.peltador.android.coroutinesutils;

/**
 * Choices for how a parallel download runs; ordinals follow declaration order.
 */
public enum ParallelDownloadStrategy {
    GET,
    FETCH_ALWAYS,
    FETCH_IF_STALE;

    /** Never yields GET: a set flag fetches always, else only when stale. */
    public static ParallelDownloadStrategy fromFlag(boolean fetchFlag) {
        return fetchFlag ? FETCH_ALWAYS : FETCH_IF_STALE;
    }

    /** The same as {@link #fromFlag}. */
    public static ParallelDownloadStrategy fromForceRefresh(boolean forceRefresh) {
        return fromFlag(forceRefresh);
    }
}
