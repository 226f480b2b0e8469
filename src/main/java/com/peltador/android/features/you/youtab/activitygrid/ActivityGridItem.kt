package com.peltador.android.features.you.youtab.activitygrid

import java.time.OffsetDateTime

/**
 * One tile of the activity grid: the story it opens, its image and alt text, and whether it came
 * from the saved list or from history.
 */
data class ActivityGridItem(
    val url: String,
    val defaultImageUrl: String?,
    val description: String?,
    val itemSource: ItemSource,
    /** Orders the merged grid, newest first: epoch millis of the save or of the last view. */
    val sortKey: Long = 0L,
    /** The tap event of the tile; null for tiles built without one. */
    val analyticsEvent: ActivityGridEvent? = null,
) {
    /** A saved tile and a history tile of one story share this key, so the merge keeps one. */
    val key: String get() = url

    /** A history tile; the title is its alt text. */
    constructor(
        title: String?,
        summary: String?,
        sectionName: String?,
        url: String,
        imageUrl: String?,
        analyticsEvent: ActivityGridEvent,
        source: ItemSource,
        sortKey: Long = 0L,
    ) : this(url, imageUrl, title, source, sortKey, analyticsEvent)

    /** A saved tile, sorted by when it was saved. */
    constructor(
        uri: String,
        url: String,
        title: String,
        imageUrl: String?,
        savedAt: OffsetDateTime,
        analyticsEvent: ActivityGridEvent,
        source: ItemSource,
    ) : this(url, imageUrl, title, source, savedAt.toInstant().toEpochMilli(), analyticsEvent)
}
