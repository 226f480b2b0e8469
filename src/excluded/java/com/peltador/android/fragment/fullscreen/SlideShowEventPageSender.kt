package com.peltador.android.fragment.fullscreen

import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.api.cms.SlideshowAsset
import unnamed.EventData
import unnamed.EventPayload
import unnamed.Pairs
import com.peltador.android.eventtracker.context.PageContextWrapper

class SlideShowEventPageSender
constructor(
    private val eventTrackerClient: EventTrackerClient
) {

    // Only an "image" type (any letter case) carries the slide's uri; other types send none. A
    // position outside the slide list throws instead of being skipped.
    fun sendEvent(asset: SlideshowAsset, position: Int, type: String, isAutomatic: Boolean, fragment: Fragment) {
        eventTrackerClient.createPageEventSender(PageContextWrapper.forFragment(fragment))
            .sendPageEvents(
                asset.url,
                asset.uri,
                // for image slides a missing uri is sent as the text "null"
                eventData = EventData.SlideshowEvent(type, if (type.equals("image", true)) asset.slideshow?.slides?.get(position)?.uri.toString() else null),
                isAutomatic = isAutomatic
            ) { ArticleIdPayload(asset.assetId) }
    }

    // The asset id goes out as decimal text under the "article_id" key.
    class ArticleIdPayload(id: Long) : EventPayload(Pairs.of("article_id", id.toString())) {}
}
