package com.peltador.android.dailyfive.analytics

import com.peltador.android.analytics.eventtracker.BlockEvent
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.ActionDetails
import unnamed.Et2Event
import unnamed.DockEventBuilder
import unnamed.send

/** The daily five's and the channels screen's analytics: a tap on a channel's follow button. */
class DailyFiveAnalytics(private val et2Scope: ET2Scope) {

    /**
     * Sends an interaction for the tap on channel [uri] ([title]) in [block], on the page [pageType];
     * [moduleName] names the module the channel is listed in.
     */
    fun trackChannelTap(uri: String, title: String?, block: BlockEvent, pageType: String, moduleName: String) {
        et2Scope.send(Et2Event.Interaction()) {
            DockEventBuilder(
                eventName = "channel-tap",
                moduleName = moduleName,
                actionDetails = ActionDetails(label = title, uri = uri, elementName = block.name, extra = mapOf("block" to block)),
                extra = mapOf("context" to pageType),
            )
        }
    }
}
