package com.peltador.android.coroutinesutils;

/**
 * Choices for how a parallel download runs; ordinals follow declaration order.
 */
public enum ParallelDownloadStrategy {
    GET,
    FETCH_ALWAYS,
    FETCH_IF_STALE
}
