/*
 * Turns watch-tab user actions and video player events into analytics calls, sent through
 * sendEvent on an ET2Scope receiver. There are two paths. trackWatchEvent and most UI trackers
 * send a DockSubscribe event built from a DockEventBuilder. sendPlayerEvent sends a DockView event
 * whose parameters come from buildPayload, which nests a map of VideoPlaybackInfo fields. The
 * object's one piece of shared state is seenEvents: trackMediaComplete and trackEventByName use it
 * to drop repeats of the same video and event, and a video reports those events again only after
 * removeSeenEvents or clearSeenEvents has run.
 */
package com.peltador.android.watch.analytics

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import unnamed.ActionDetails
import unnamed.Et2Event
import unnamed.DockEventBuilder
import unnamed.EventParams
import unnamed.InteractionDetails
import unnamed.VideoPlaybackInfo

/**
 * Because this is an object, its members and the seenEvents set are shared by every caller and
 * every ET2Scope, not kept per screen.
 */
object ET2Events {

    // Player events already sent, so each one goes out only once per video
    private val seenEvents = mutableSetOf<FullScreenSaleTakeoverUIState>()
    /**
     * Computed once on first access and then reused; from the entries below it holds the 14
     * progress events whose constant names contain "_CONSUMED", from THREE_SECONDS_CONSUMED to
     * NINETY_PERCENT_CONSUMED, and not MEDIA_COMPLETE.
     */
    val consumedEvents: Set<PlayerEvent> by lazy { findConsumedEvents() }

    /**
     * Goes through trackWatchEvent, so it sends a DockSubscribe with pageSection "watch-seek" and
     * no playback data; trackSeekPlayback sends the same enum value as a DockView carrying full
     * playback data.
     */
    fun ET2Scope.trackSeek(position: Int,videoId: String) {
        trackWatchEvent(PlayerEvent.SEEK, position, videoId)
    }

    /**
     * The label goes into the action, paired with an "open" interaction on the watch tab.
     */
    fun ET2Scope.trackShare(
        label: String
    ) {
        val dockShare = DockEventBuilder(
            pageSection = "share-tools",
            actionTrigger = "custom-sheet",
            action = ActionDetails(
                mediaType = "custom-sheet",
                label = label
            ),
            elementSpan = "watch-tab"
        )
        val interactionShare = InteractionDetails(elementSpan = "watch-tab", name = "open")
        sendEvent(Et2Event.DockSubscribe(), dockShare, interactionShare)
    }

    /**
     * position becomes actionTrigger as a string and isUp picks both the action mediaType and the
     * interaction name; e.g. position 4 swiping down gives actionTrigger "4", mediaType "down" and
     * interaction "swipe down".
     */
    fun ET2Scope.trackSwipe(
        position: Int,
        isUp: Boolean,
    ) {
        val swipeUpEventPayload = DockEventBuilder(
            pageSection = "watch-swipe",
            actionTrigger = position.toString(),
            action = ActionDetails(
                mediaType = if (isUp) "up" else "down",
            ),
            elementSpan = "watch-tab",
        )
        val interactionSwipe = InteractionDetails(name = if (isUp) "swipe up" else "swipe down")
        sendEvent(Et2Event.DockSubscribe(), swipeUpEventPayload, interactionSwipe)
    }

    /**
     * Like trackSeek, this and the thin wrappers down to trackSeekDirection go through
     * trackWatchEvent, e.g. PAUSE gives pageSection "watch-pause"; none of them checks seenEvents,
     * so each call sends an event.
     */
    fun ET2Scope.trackPause(position: Int, videoId: String) {
        trackWatchEvent(PlayerEvent.PAUSE, position, videoId)
    }

    fun ET2Scope.trackUserPlay(position: Int, videoId: String) {
        trackWatchEvent(PlayerEvent.USER_PLAY, position, videoId)
    }

    fun ET2Scope.trackResume(position: Int, videoId: String) {
        trackWatchEvent(PlayerEvent.RESUME, position, videoId)
    }

    fun ET2Scope.trackUnmuted(position: Int, videoId: String) {
        trackWatchEvent(PlayerEvent.UNMUTED, position, videoId)
    }

    fun ET2Scope.trackSeekDirection(position: Int, videoId: String, forward: Boolean) {
        // forward true gives pageSection "watch-seek-forward", false gives "watch-seek-backward".
        trackWatchEvent(if (forward) PlayerEvent.SEEK_FORWARD else PlayerEvent.SEEK_BACKWARD, position, videoId)
    }

    fun ET2Scope.trackAutoLoop(position: Int, videoId: String, videoPayloadData: VideoPlaybackInfo) {
        // Loop events carry playback data through sendPlayerEvent with no seenEvents check, so
        // every loop is reported.
        sendPlayerEvent(PlayerEvent.AUTO_LOOP, position, videoId, videoPayloadData)
    }

    fun ET2Scope.trackAutoplayLoop(position: Int, videoId: String, videoPayloadData: VideoPlaybackInfo) {
        sendPlayerEvent(PlayerEvent.AUTOPLAY_LOOP, position, videoId, videoPayloadData)
    }

    fun ET2Scope.trackSave(position: Int, videoId: String, isUndo: Boolean, videoName: String) {
        // isUndo switches all three uses of ctaType (pageSection, action mediaType and action
        // name) between "save" and "unsave"; unlike the other dock events, videoId goes into
        // assetID and videoName into the action label.
        val ctaType = if (isUndo) "unsave" else "save"
        val saveEventPayload = DockEventBuilder(
            pageSection = ctaType,
            assetID = videoId,
            actionTrigger = position.toString(),
            action = ActionDetails(
                mediaType = ctaType,
                label = videoName,
                name = ctaType,
            ),
            elementSpan = "watch tab",
        )
        val interactionSave = InteractionDetails(elementSpan = "watch tab", name = "tap")
        sendEvent(Et2Event.DockSubscribe(), saveEventPayload, interactionSave)
    }

    fun ET2Scope.trackReturnToTop() {
        // Only pageSection is set here; every other builder field keeps its default.
        val returnToTopPayload = DockEventBuilder(
            pageSection = "return to top",
        )
        val interactionReturnToTop = InteractionDetails(elementSpan = "watch tab", name = "tap")
        sendEvent(Et2Event.DockSubscribe(), returnToTopPayload, interactionReturnToTop)
    }

    fun ET2Scope.trackReadMore(position: Int, videoId: String, isReadMore: Boolean) {
        // videoId is sent as the action mediaType, as in trackWatchEvent and trackImpression;
        // isReadMore picks the interaction name "expand" or "collapse".
        val readMorePayload = DockEventBuilder(
            pageSection = "watch-read-more",
            actionTrigger = position.toString(),
            action = ActionDetails(mediaType = videoId),
            elementSpan = "watch-tab",
        )
        val interactionReadMore = InteractionDetails(name = if (isReadMore) "expand" else "collapse")
        sendEvent(Et2Event.DockSubscribe(), readMorePayload, interactionReadMore)
    }

    /**
     * Empties the whole set, including MEDIA_COMPLETE entries that removeSeenEvents keeps, so
     * every deduplicated event of every video can be sent again.
     */
    fun clearSeenEvents() {
        seenEvents.clear()
    }

    // Forgets the consumed-progress events of a video so they can be sent again
    fun removeSeenEvents(videoId: String) {
        // Other entries for this video stay in the set, such as MEDIA_COMPLETE or any non-progress
        // event recorded by trackEventByName.
        seenEvents.removeAll { isMatchingEntry(videoId, it) }
    }

    /**
     * True only when both the video id matches and the event is a progress event; e.g. (video "a",
     * FIFTY_PERCENT_CONSUMED) matches "a", while (video "a", MEDIA_COMPLETE) does not.
     */
    fun isMatchingEntry(targetId: String, eventState: FullScreenSaleTakeoverUIState): Boolean {
        val isCorrectVideo = eventState.videoId == targetId
        val isConsumedEvent = consumedEvents.contains(eventState.event)
        return isCorrectVideo && isConsumedEvent
    }

    /**
     * Matches on the enum constant name, not eventName, so a new constant counts as a progress
     * event exactly when its name contains "_CONSUMED".
     */
    fun findConsumedEvents() = PlayerEvent.entries.filter { it.name.contains("_CONSUMED") }.toSet()

    fun ET2Scope.trackImpression(position: Int, videoId: String) {
        val impressionPayload = DockEventBuilder(
            pageSection = "watch-tab-impression",
            actionTrigger = position.toString(),
            action = ActionDetails(
                mediaType = videoId,
            ),
            elementSpan = "watch-tab",
        )
        // The impression goes out as an Impression with no interaction details, unlike the other
        // dock events here, which use DockSubscribe.
        sendEvent(Et2Event.Impression(), impressionPayload)
    }

    fun ET2Scope.trackMediaComplete(
        position: Int,
        videoId: String,
        videoPayloadData: VideoPlaybackInfo,
    ) {
        val state = FullScreenSaleTakeoverUIState(videoId, PlayerEvent.MEDIA_COMPLETE)
        // add returns false when an equal state is already in the set, so only the first
        // completion of each video is sent until the set is reset.
        if (seenEvents.add(state)) {
            sendPlayerEvent(PlayerEvent.MEDIA_COMPLETE, position, videoId, videoPayloadData)
        }
    }

    fun ET2Scope.trackMediaError(
        position: Int,
        videoId: String,
        videoPayloadData: VideoPlaybackInfo,
    ) {
        // Errors and loads skip seenEvents, so repeated calls send repeated events.
        sendPlayerEvent(PlayerEvent.MEDIA_ERROR, position, videoId, videoPayloadData)
    }

    fun ET2Scope.trackMediaLoad(
        position: Int,
        videoId: String,
        videoPayloadData: VideoPlaybackInfo,
    ) {
        sendPlayerEvent(PlayerEvent.MEDIA_LOAD, position, videoId, videoPayloadData)
    }

    fun ET2Scope.trackEventByName(
        position: Int,
        videoId: String,
        eventName: String,
        videoPayloadData: VideoPlaybackInfo,
    ) {
        // Matches the string against eventName values, not constant names: "percent-25-consumed"
        // gives TWENTY_FIVE_PERCENT_CONSUMED and "auto-play-loop" gives AUTOPLAY_LOOP. A string
        // that matches nothing sends and records nothing.
        PlayerEvent.entries.find { it.eventName == eventName }?.let { event ->
            val state = FullScreenSaleTakeoverUIState(videoId, event)
            // Every event reached this way is deduplicated per video, not only progress ones; e.g.
            // a "pause" sent by name goes out once per video until reset.
            if (seenEvents.add(state)) {
                sendPlayerEvent(event, position, videoId, videoPayloadData)
            }
        }
    }

    fun ET2Scope.trackMuted(position: Int, videoId: String) {
        // Sends MUTED through trackWatchEvent without playback data; trackMuteToggle sends the
        // same enum value through sendPlayerEvent.
        trackWatchEvent(PlayerEvent.MUTED, position, videoId)
    }

    fun ET2Scope.sendPlayerEvent(
        playerEvent: PlayerEvent,
        position: Int,
        videoId: String,
        videoPayload: VideoPlaybackInfo,
    ) {
        // The key set is fixed. Apart from videoId, position and the constant device string, every
        // value is copied from videoPayload, and position is stored as a string under
        // videoPosition.
        val componentVideo = mapOf(
            "adEnabled" to videoPayload.adEnabled,
            "aspectRatio" to videoPayload.aspectRatio,
            "assetUri" to videoPayload.assetUri,
            "captionsAvailable" to videoPayload.captionsAvailable,
            "captionsEnabled" to videoPayload.captionsEnabled,
            "device" to "android_chrome",
            "muteEnabled" to videoPayload.muteEnabled,
            "playerType" to videoPayload.playerType,
            "videoDuration" to videoPayload.videoDuration,
            "videoId" to videoId,
            "videoName" to videoPayload.videoName,
            "videoPosition" to position.toString(),
            "videoTimeOfEvent" to videoPayload.videoTimeOfEvent,
            "videoType" to videoPayload.videoType,
            "videoUri" to videoPayload.videoUri,
            "videoUrl" to videoPayload.videoUrl,
        )
        val playerEventTracker = Et2Event.DockView()
        // The DockView is paired with an interaction named after the event's eventName, e.g.
        // "media-complete".
        val interactionComponentVideo = InteractionDetails(name = playerEvent.eventName)
        // The parameters are passed as a lambda, so buildPayload runs only when sendEvent invokes
        // it.
        sendEvent(
            playerEventTracker,
            interactionDetails = interactionComponentVideo,
            lazyParam = { buildPayload(videoPayload, playerEvent, componentVideo, position) },
        )
    }

    fun ET2Scope.trackWatchEvent(event: PlayerEvent, position: Int, videoId: String) {
        // pageSection is "watch-" plus eventName, e.g. SEEK_FORWARD gives "watch-seek-forward";
        // neither interaction details nor playback data are sent.
        val eventPayload = DockEventBuilder(
            pageSection = "watch-${event.eventName}",
            actionTrigger = position.toString(),
            action = ActionDetails(mediaType = videoId),
            elementSpan = "watch-tab",
        )
        sendEvent(Et2Event.DockSubscribe(), eventPayload)
    }

    fun ET2Scope.trackMuteToggle(
        position: Int,
        videoId: String,
        isMuting: Boolean,
        videoPayload: VideoPlaybackInfo,
    ) {
        // isMuting true sends MUTED, false sends UNMUTED, both with full playback data, unlike
        // trackMuted and trackUnmuted.
        sendPlayerEvent(if (isMuting) PlayerEvent.MUTED else PlayerEvent.UNMUTED, position, videoId, videoPayload)
    }

    fun ET2Scope.trackPausePlayback(
        position: Int,
        videoId: String,
        videoPayload: VideoPlaybackInfo,
    ) {
        sendPlayerEvent(PlayerEvent.PAUSE, position, videoId, videoPayload)
    }

    fun ET2Scope.trackResumePlayback(
        position: Int,
        videoId: String,
        videoPayload: VideoPlaybackInfo,
    ) {
        sendPlayerEvent(PlayerEvent.RESUME, position, videoId, videoPayload)
    }

    fun ET2Scope.trackRebuffering(
        position: Int,
        videoId: String,
        videoPayload: VideoPlaybackInfo,
    ) {
        sendPlayerEvent(PlayerEvent.REBUFFERING, position, videoId, videoPayload)
    }

    fun ET2Scope.trackSeekPlayback(
        position: Int,
        videoId: String,
        videoPayload: VideoPlaybackInfo,
    ) {
        sendPlayerEvent(PlayerEvent.SEEK, position, videoId, videoPayload)
    }

    fun ET2Scope.trackSpeedChange(
        position: Int,
        videoId: String,
        isSpeedingUp: Boolean,
        videoPayload: VideoPlaybackInfo,
    ) {
        // true sends SPEED_UP_START, false sends SPEED_UP_END, so callers report the start and the
        // end of a speed-up as separate events.
        val event = if (isSpeedingUp) PlayerEvent.SPEED_UP_START else PlayerEvent.SPEED_UP_END
        sendPlayerEvent(event, position, videoId, videoPayload)
    }

    /**
     * Nests the component map under "mData" next to event-level fields. Position appears twice: as
     * "region" here and as "videoPosition" inside mData. eventTimestamp is turned into a string
     * with toString.
     */
    fun buildPayload(videoPayloadData: VideoPlaybackInfo, state: PlayerEvent, payload: Map<String, Any?>, position: Int) = EventParams(
        "contentId" to videoPayloadData.contentId,
        "eventName" to state.eventName,
        "event_timestamp" to videoPayloadData.eventTimestamp.toString(),
        "mData" to payload,
        "module" to "video-player",
        "region" to position.toString(),
        "version" to "watch-tab-player",
    )

    /**
     * eventName is the string that goes out in interaction names and payloads and that
     * trackEventByName matches against, so changing one changes both. Constant names matter
     * separately, to findConsumedEvents.
     */
    enum class PlayerEvent(val eventName: String) {
        USER_PLAY("user-play"),
        USER_PLAY_LOOP("user-play-loop"),
        UNMUTED("unmuted"),
        MUTED("muted"),
        PAUSE("pause"),
        RESUME("resume"),
        SEEK("seek"),
        SEEK_FORWARD("seek-forward"),
        SEEK_BACKWARD("seek-backward"),
        SPEED_UP_START("speed-up-start"),
        SPEED_UP_END("speed-up-end"),
        MEDIA_LOAD("media-load"),
        AUTOPLAY_LOOP("auto-play-loop"),
        AUTO_LOOP("auto-loop"),
        THREE_SECONDS_CONSUMED("3-seconds-consumed"),
        FIFTEEN_SECONDS_CONSUMED("15-seconds-consumed"),
        THIRTY_SECONDS_CONSUMED("30-seconds-consumed"),
        FORTY_FIVE_SECONDS_CONSUMED("45-seconds-consumed"),
        ONE_MINUTE_CONSUMED("1-minute-consumed"),
        NINETY_SECONDS_CONSUMED("90-seconds-consumed"),
        TWO_MINUTES_CONSUMED("2-minutes-consumed"),
        THREE_MINUTES_CONSUMED("3-minutes-consumed"),
        FOUR_MINUTES_CONSUMED("4-minutes-consumed"),
        FIVE_MINUTES_CONSUMED("5-minutes-consumed"),
        MEDIA_COMPLETE("media-complete"),
        MEDIA_ERROR("media-error"),
        REBUFFERING("rebuffering"),
        TWENTY_FIVE_PERCENT_CONSUMED("percent-25-consumed"),
        FIFTY_PERCENT_CONSUMED("percent-50-consumed"),
        SEVENTY_FIVE_PERCENT_CONSUMED("percent-75-consumed"),
        NINETY_PERCENT_CONSUMED("percent-90-consumed"),
    }
}
