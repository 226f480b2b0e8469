package com.peltador.android.videomedia3.performancetracker

/**
 * The fetches of one video url as VideoSessionTrafficTracker follows them: network fetches made
 * while preloading, network fetches made for playback, and reads from the cache. A session that
 * was prepared counts as a preload, so its network fetches go to [preloadFetches]. A finish asked
 * for while a fetch is still open is kept in [finishRequested] until the fetch ends.
 */
data class VideoSession(
    val preloadFetches: MutableList<FetchRecord.NamedFetch>,
    val playbackFetches: MutableList<FetchRecord.NamedFetch>,
    val cacheFetches: MutableList<FetchRecord.CacheFetch>,
    var prepared: Boolean,
    var finishRequested: Boolean,
) {
    val isPreload: Boolean
        get() = prepared

    val isFinishRequested: Boolean
        get() = finishRequested

    /** The open fetch that a transfer over the network (or, if not, from the cache) belongs to. */
    fun fetchFor(isNetwork: Boolean): FetchRecord? =
        if (isNetwork) {
            (if (isPreload) preloadFetches else playbackFetches).lastOrNull()
        } else {
            cacheFetches.lastOrNull()
        }

    /** The fetch started last, of any kind. */
    fun currentFetch(): FetchRecord? =
        listOfNotNull(preloadFetches.lastOrNull(), playbackFetches.lastOrNull(), cacheFetches.lastOrNull())
            .maxByOrNull { it.startTime }

    /** True when no fetch of the session is still open (each has its end time). */
    fun canEnd(): Boolean =
        (preloadFetches + playbackFetches + cacheFetches).all { it.endTime != 0L }
}
