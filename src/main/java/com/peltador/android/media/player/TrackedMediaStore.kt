package com.peltador.android.media.player

import java.util.concurrent.ConcurrentHashMap
import unnamed.MediaStateStore
import com.peltador.android.media.common.NYTMediaItem

/** The media items MediaCompositeTracker follows, by media id, held while the service lives. */
class TrackedMediaStore : MediaStateStore {
    private val tracked = ConcurrentHashMap<String, NYTMediaItem>()

    override fun track(item: NYTMediaItem) {
        tracked[item.mediaId] = item
    }

    override fun isTracking(): Boolean = tracked.isNotEmpty()

    override fun remove(item: NYTMediaItem) {
        tracked.remove(item.mediaId)
    }
}
