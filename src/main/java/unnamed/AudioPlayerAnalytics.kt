/*
 * Reports audio player interactions to analytics. Most methods send one event through
 * EventSender.send using the constructor's scope, a DockSubscribe event, a DockEventBuilder naming
 * the position, action and details (usually under module "audio player"), and InteractionDetails
 * whose section name is read from the scope's tracking context at the time of the call. The three
 * Up Next changes share one private helper, trackUpNextAction, which puts the list index into the
 * position. Playback start, progress and item add or remove go to the injected
 * AudioPlaybackEventTracker instead. Recommended-item impressions carry "algos" params built by
 * buildAlgosParams. The class keeps no state beyond these two references.
 */
package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.media.analytics.AudioPlaybackEventTracker
import com.peltador.android.media.common.NYTMediaItem

/**
 * Both collaborators are held for the object's whole life and nothing is cached, so each event
 * reads the section from scope again.
 */
class AudioPlayerAnalytics(private val scope: ET2Scope,
                           private val playbackTracker: AudioPlaybackEventTracker) {

    /**
     * The pos value here is "expanded player" with a space. Downstream, that is a different string
     * from the "expanded_player" used by trackDismiss, trackShare and the toggle methods.
     */
    fun trackCollapse(trackingId: String) {
        // The section comes from a chain of safe calls that ends in an as? String cast. A missing
        // context, missing params, an absent key or a non-String value all give "unknown"; for
        // example, params holding "section" to 5 report "unknown". Every method below that sends
        // InteractionDetails repeats this lookup.
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "expanded player",
                action = "collapse",
                actionDetails = ActionDetails(trackingId = trackingId),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    /**
     * Pairs with trackCollapse. The position records where the gesture started, so expand is
     * logged from the floating player and collapse from the expanded one.
     */
    fun trackExpand(trackingId: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "floating player",
                action = "expand",
                actionDetails = ActionDetails(trackingId = trackingId),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    /**
     * The status "contextual action menu" marks the action as chosen from the player's menu.
     * trackGoToArticle and trackShare use the same status, which separates these three from direct
     * taps.
     */
    fun trackDismiss(trackingId: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "expanded_player",
                action = "dismiss",
                actionDetails = ActionDetails(trackingId = trackingId, status = "contextual action menu"),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    fun trackGoToArticle(trackingId: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "expanded_player",
                action = "go to article",
                actionDetails = ActionDetails(trackingId = trackingId, status = "contextual action menu"),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    /**
     * Picture-in-picture changes use trackingType "system" rather than "tap", as trackExitPip
     * does, while the fullscreen pair uses "tap". All four use the "video player" position, but
     * the module stays "audio player".
     */
    fun trackEnterPip(trackingId: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "video player",
                action = "enter pip",
                actionDetails = ActionDetails(trackingId = trackingId),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "system"
            ),

        )
    }

    fun trackEnterFullscreen(trackingId: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "video player",
                action = "enter fullscreen",
                actionDetails = ActionDetails(trackingId = trackingId),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    fun trackExitPip(trackingId: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "video player",
                action = "exit pip",
                actionDetails = ActionDetails(trackingId = trackingId),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "system"
            ),

        )
    }

    fun trackExitFullscreen(trackingId: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "video player",
                action = "exit fullscreen",
                actionDetails = ActionDetails(trackingId = trackingId),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    fun trackShare(trackingId: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "expanded_player",
                action = "share",
                actionDetails = ActionDetails(trackingId = trackingId, status = "contextual action menu"),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    /**
     * save true sends "save_tap" and false sends "remove_save_tap". promo is set to an empty
     * string here and in trackQueueToggle, while the other tap methods leave it unset.
     */
    fun trackSaveToggle(save: Boolean, trackingId: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "expanded_player",
                action = if (save) "save_tap" else "remove_save_tap",
                promo = "",
                actionDetails = ActionDetails(trackingId = trackingId),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    /**
     * trackingId comes first and the flag second, the reverse of trackSaveToggle, so named
     * arguments keep callers from swapping them. add true sends "add_to_queue" and false sends
     * "remove_from_queue".
     */
    fun trackQueueToggle(trackingId: String, add: Boolean) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "expanded_player",
                action = if (add) "add_to_queue" else "remove_from_queue",
                promo = "",
                actionDetails = ActionDetails(trackingId = trackingId),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    /**
     * trackingId is sent as the action rather than inside ActionDetails. The speed is formatted
     * with Float.toString followed by "x", so 1.5f gives "1.5x" and 2f gives "2.0x".
     * selectedOption travels as userRole.
     */
    fun trackPlaybackSpeedChange(trackingId: String, speed: Float, selectedOption: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "playback speed",
                action = trackingId,
                promo = "expanded player",
                actionDetails = ActionDetails(
                    value = "${speed}x",
                    userRole = selectedOption,
                    status = "playback speed changed",
                ),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    /**
     * duration is sent as its bare decimal string with no unit, so 900000 becomes "900000". The
     * pos, promo and trackingId-as-action layout match the cancel and expire events, which differ
     * only in status and in leaving value unset.
     */
    fun trackSleepTimerStarted(trackingId: String, duration: Long, selectedOption: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "sleep timer",
                action = trackingId,
                promo = "expanded player",
                actionDetails = ActionDetails(
                    value = duration.toString(),
                    userRole = selectedOption,
                    status = "sleep timer started"
                ),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    fun trackSleepTimerCanceled(trackingId: String, selectedOption: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "sleep timer",
                action = trackingId,
                promo = "expanded player",
                actionDetails = ActionDetails(
                    userRole = selectedOption,
                    status = "sleep timer canceled"
                ),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    fun trackSleepTimerExpired(trackingId: String, selectedOption: String) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "sleep timer",
                action = trackingId,
                promo = "expanded player",
                actionDetails = ActionDetails(
                    userRole = selectedOption,
                    status = "sleep timer expired"
                ),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    /**
     * items is not sent as a count but becomes the position index: items = 3 gives pos "Section_1
     * Item_3". Additions come from the Recommended For You list, so that label is the promo here,
     * while remove and reorder use "Up Next".
     */
    fun addToUpNext(trackingId: String?, items: Int) {
        trackUpNextAction(
            previousUiActionLabel = "Recommended For You",
            action = "add_to_up_next",
            trackingId = trackingId,
            index = items
        )
    }

    fun removeFromUpNext(trackingId: String?, items: Int) {
        trackUpNextAction(
            previousUiActionLabel = "Up Next",
            action = "remove_from_up_next",
            trackingId = trackingId,
            index = items
        )
    }

    fun reorderUpNext(trackingId: String?, items: Int) {
        trackUpNextAction(
            previousUiActionLabel = "Up Next",
            action = "reorder_in_up_next",
            trackingId = trackingId,
            index = items
        )
    }

    /**
     * This is the shared body of the three Up Next methods. A null trackingId is sent as an empty
     * action, and the action name goes into ActionDetails.status rather than the builder's action
     * field.
     */
    private fun trackUpNextAction(previousUiActionLabel: String, action: String, trackingId: String?, index: Int) {
        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = "Section_1 Item_$index",
                action = trackingId ?: "",
                promo = previousUiActionLabel,
                actionDetails = ActionDetails(status = action),
                module = "audio player"
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = "tap"
            ),

        )
    }

    /**
     * The method chooses by the sign of lastPositionMs. A negative value counts as playback start,
     * a positive one as progress, and exactly 0 sends nothing: -1 calls trackPlaybackStart, 0 does
     * nothing, and 1500 calls trackPlaybackProgressUpdate. In each case trackingContent is passed
     * on as previousUiActionLabel.
     */
    fun trackPlaybackProgress(
        item: NYTMediaItem,
        trackingId: String,
        trackingContent: String,
        lastPositionMs: Long
    ) {
        if (lastPositionMs < 0) {
            playbackTracker.trackPlaybackStart(
                item = item,
                trackingId = trackingId,
                previousUiActionLabel = trackingContent
            )
        } else if (lastPositionMs > 0) {
            playbackTracker.trackPlaybackProgressUpdate(
                item = item,
                trackingId = trackingId,
                previousUiActionLabel = trackingContent
            )
        }
    }

    /**
     * Passes straight through to the playback tracker, with no section lookup and no Dock event.
     */
    fun trackItemAdded(item: NYTMediaItem, trackingId: String, previousUiActionLabel: String) {
        playbackTracker.trackItemAdded(
            item,
            trackingId,
            previousUiActionLabel
        )
    }

    fun trackItemRemoved(item: NYTMediaItem, trackingId: String, previousUiActionLabel: String) {
        playbackTracker.trackItemRemoved(
            item,
            trackingId,
            previousUiActionLabel
        )
    }

    /**
     * i sets the item index in pos, as in the Up Next events. A null trackingId becomes an empty
     * action through orEmpty.
     */
    fun trackRecommendedItem(
        trackingId: String?,
        sectionName: String,
        i: Int,
        response: Map<String, Any?>?
    ) {
        // This sends Impression with no InteractionDetails, so no section lookup or trackingType is
        // attached. sectionName goes into actionDetails.trackingId instead, and the algos params
        // come from a lambda passed as additionalParams.
        EventSender.send(
            scope,
            Et2Event.Impression(),
            DockEventBuilder(
                pos = "Section_1 Item_${i}",
                action = trackingId.orEmpty(),
                promo = "Recommended For You",
                actionDetails = ActionDetails(trackingId = sectionName),
                module = "audio player"
            ),
            additionalParams = { buildAlgosParams(response) },
        )
    }

    /**
     * Unlike the other methods, the module is not fixed to "audio player". The string chosen from
     * isFullScreen serves as both pos and module, and trackingType names the target media rather
     * than "tap". With isVideo = true and isFullScreen = false, this sends pos and module
     * "floating player", action "switch to video" and trackingType "video".
     */
    fun trackMediaTypeSwitch(
        isVideo: Boolean,
        previousUiActionLabel: String,
        trackingId: String?,
        isFullScreen: Boolean
    ) {
        val module = if (isFullScreen) "expanded player" else "floating player"

        EventSender.send(
            scope,
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                pos = module,
                action = if (isVideo) "switch to video" else "switch to audio",
                actionDetails = ActionDetails(
                    value = "Toggle",
                    trackingId = trackingId,
                    userRole = previousUiActionLabel,
                    status = "toggle-button"
                ),
                module = module
            ),
            InteractionDetails(
                sectionName = scope.trackingContext()?.eventParams()?.params()?.get("section") as? String ?: "unknown",
                trackingType = if (isVideo) "video" else "audio"
            ),

        )
    }

    /**
     * buildAlgosParams lives on the companion so it can be called without an instance of the
     * analytics class.
     */
    companion object {

        /**
         * A null response and an empty response both map "algos" to null, so an empty map is never
         * put under that key. A non-empty map such as one holding "model" to "a" is placed under
         * "algos" as it is.
         */
        fun buildAlgosParams(response: Map<String, Any?>?): EventParams {
            val algosMetadata = response?.takeIf { it.isNotEmpty() }

            return EventParams(
                "algos" to algosMetadata
            )
        }
    }
}
