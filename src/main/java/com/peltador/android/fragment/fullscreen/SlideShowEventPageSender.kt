package com.peltador.android.fragment.fullscreen

import androidx.fragment.app.Fragment
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.api.cms.SlideshowAsset
import unnamed.EventData
import com.peltador.android.eventtracker.context.PageContextWrapper

class SlideShowEventPageSender
constructor(
    private val eventTrackerClient: EventTrackerClient
) {

    // Only an "image" type (any letter case) carries the slide's position (a slide has no uri of its
    // own); other types send none.
    fun sendEvent(asset: SlideshowAsset, position: Int, type: String, isAutomatic: Boolean, fragment: Fragment) {
        eventTrackerClient.createPageEventSender(PageContextWrapper.forFragment(fragment))
            .sendPageEvents(
                asset.url,
                asset.uri,
                isSoftEvent = isAutomatic
            // The asset id goes out as decimal text under the "article_id" key, the slide under "slideshow".
            ) { EventData("article_id" to asset.assetId.toString(), "slideshow" to EventData("type" to type, "index" to position.takeIf { type.equals("image", true) })) }
    }
}
