/*
 * Turns video playback milestones into analytics events. Each report method builds one shared base
 * event from the media item plus user, app and device state, copies it into a milestone-specific
 * event type and dispatches it through the analytics router. Style selection, and the style-aware
 * play reports, also forward to the media playback listener obtained through its provider. Caught
 * build and dispatch failures are logged at debug level and never rethrown, so playback carries
 * on.
 */
package com.peltador.android.analytics.event.video

import com.google.common.base.Optional
import com.peltador.android.analytics.AnalyticsRouter
import com.peltador.android.analytics.AnalyticsTracker2
import com.peltador.android.analytics.MediaPlaybackListener
import com.peltador.android.analytics.properties.AnalyticsProperties
import com.peltador.android.entitlements.LoginController
import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.util.CaptionPrefManager
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.AppPreferencesManager
import com.peltador.android.utils.NetworkStatus
import java.util.concurrent.TimeUnit
import unnamed.Logger as AppLogger
import javax.inject.Provider
/**
 * Every collaborator is injected. The two Provider fields are resolved with get() only at the
 * moment of use: the properties inside buildVideoEvent, and the playback listener in the style
 * methods.
 */
class VideoEventReporter(
            private val eventManager: AnalyticsRouter,
            private val ecommClient: LoginController,
            private val analyticsClient: AnalyticsTracker2,
            private val networkStatus: NetworkStatus,
            private val analyticsConfig: Provider<AnalyticsProperties>,
            private val analyticsEventReporter: Provider<MediaPlaybackListener>,
            private val appPreferencesManager: AppPreferencesManager,
            private val buildNumber: String,
            private val etSourceAppName: String,
            private val captionPrefManager: CaptionPrefManager
    ) : VideoEventListener {

        /**
         * The state callbacks from here through onVideoSeeked have empty bodies, so these player
         * signals produce no analytics events from this class.
         */
        override fun onVideoStateChanged(item: NYTMediaItem?) {}

        override fun onVideoError(videoItem: NYTMediaItem) {}

        override fun onVideoLoaded(videoItem: NYTMediaItem) {}

        override fun onVideoEnded(item: NYTMediaItem?) {}

        override fun onVideoResumed(item: NYTMediaItem?) {}

        override fun onVideoPlayStart(item: NYTMediaItem?) {}

        override fun onVideoBuffering(item: NYTMediaItem?) {}

        override fun onVideoSeeked(item: NYTMediaItem?) {}

        /**
         * Collects the fields every dispatched event shares. Optional.of rejects null, so the
         * aspect ratio, video id, URL and video environment must be present. Values wrapped with
         * fromNullable simply become absent.
         */
        private fun buildVideoEvent(item: NYTMediaItem): VideoEvent {
            // The video name slot carries the playlist id as text. The playlist-name slot carries
            // the login controller's campaign code, and the device slot carries etSourceAppName.
            // The timestamp is truncated to whole seconds, so 12,999 ms gives 12 s. The client
            // event time keeps milliseconds from a separate clock read. Both caption flags are
            // sent as 1 or 0.
            val eventBuilder = BaseVideoEvent.builder(eventManager)
                    .setAspectRatio(Optional.of(item.aspectRatio()))
                    .setVideoId(Optional.of(item.videoId()))
                    .setVideoUrl(Optional.of(item.videoUrl()))
                    .setVideoDurationInSecs(Optional.fromNullable(item.videoDuration()))
                    .setRegiId(Optional.fromNullable(item.regiId()))
                    .setAutoplaySettings(Optional.fromNullable(item.autoplaySettings()))
                    .setVideoName(playlistIdOptional(item.playlistId() ?: 0L))
                    .setVideoFranchise(Optional.fromNullable(item.videoFranchise()))
                    .setVideoPlaylistId(Optional.fromNullable(item.videoPlaylistId()))
                    .setReferringSource(Optional.fromNullable(item.referringSource()))
                    .setVideoType(Optional.of(VideoType.CONTENT))
                    .setVideoPlaylistName(Optional.fromNullable(ecommClient.getCampaignCode()))
                    .setAgentId(Optional.fromNullable(analyticsConfig.get().userId))
                    .setVideoSection(Optional.of(appPreferencesManager.videoEnvironment))
                    .setSubscriptionLevel(analyticsClient.subscriptionLevel)
                    .setEdition(analyticsClient.edition)
                    .setOrientation(analyticsClient.orientation)
                    .setBuildNumber(buildNumber)
                    .setAppVersion(DeviceUtils.appVersion())
                    .setDevice(etSourceAppName)
                    .setNetworkStatus(networkStatus.currentStatus())
                    .setTimestampSeconds(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
                    .setClientEventTime(System.currentTimeMillis())
                    .setCaptionsAvailable(Optional.of(item.captionsAvailable().boolToInt()))
                    .setCaptionsEnabled(Optional.of(captionPrefManager.areCaptionsEnabled().boolToInt()))

            return eventBuilder.build()
        }

        /**
         * Maps true to 1 and false to 0 for the caption fields.
         */
        private fun Boolean.boolToInt(): Int {
            return if (this == true) 1 else 0
        }

        /**
         * Only the null-guarded reports call this, and it sends nothing. selectStyle and
         * deselectStyle skip a null item silently instead.
         */
        private fun reportNullItem() {
            AppLogger.logDebug("Video Item is null, failed to report event")

        }

        /**
         * Builds the base event, copies it into the 75% event and dispatches it. An
         * IllegalStateException from any of these steps is only logged.
         */
        override fun report75PercentViewed(videoItem: NYTMediaItem) {
            try {
                val base = buildVideoEvent(videoItem)
                val builder = Video75PercentViewedEvent.newBuilder().from(base)
                eventManager.dispatch(builder.build())

                AppLogger.logInfo("Video75PercentViewed Event Success")
            } catch (e: IllegalStateException) {
                AppLogger.logDebugWithThrowable(e, "failed to log Video75PercentViewed event")
            }

        }

        /**
         * A null item is ignored without logging. Otherwise the style value goes to the playback
         * listener's onMediaStart.
         */
        override fun selectStyle(item: NYTMediaItem?, styleValue: String) {
            item?.let {
                analyticsEventReporter.get().onMediaStart(styleValue, item)
            }
        }

        /**
         * Mirrors selectStyle, but forwards to onMediaStop instead.
         */
        override fun deselectStyle(item: NYTMediaItem?, styleValue: String) {
            item?.let {
                analyticsEventReporter.get().onMediaStop(styleValue, item)
            }
        }

        /**
         * Same build, copy and dispatch flow as report75PercentViewed, using the 25% event
         * builder.
         */
        override fun report25PercentViewed(videoItem: NYTMediaItem) {
            try {
                val base = buildVideoEvent(videoItem)
                val builder = Video25PercentViewedEvent.builder().from(base)
                eventManager.dispatch(builder.build())

                AppLogger.logInfo("Video25PercentViewed Event Success")
            } catch (e: IllegalStateException) {
                AppLogger.logDebugWithThrowable(e, "failed to log Video25PercentViewed event")
            }

        }

        /**
         * A null item is logged and nothing is sent, not even to the playback listener.
         */
        override fun reportPlayWithStyle(item: NYTMediaItem?, styleValue: String) {
            if (item == null) {
                reportNullItem()
                return
            }
            try {
                val base = buildVideoEvent(item)
                val builder = UserPlayEvent.builder().from(base)
                eventManager.dispatch(builder.build())

                AppLogger.logInfo("User Play Event Success")
            } catch (e: IllegalStateException) {
                AppLogger.logDebugWithThrowable(e, "failed to log user play event")
            }

            // This call sits outside the try, so the listener still hears of the play when
            // building or dispatching the UserPlayEvent failed.
            analyticsEventReporter.get().onMediaStart(styleValue, item)
        }

        /**
         * Same flow as the percentage milestones, dispatching the thirty-seconds event type.
         */
        override fun reportThirtySecondsViewed(videoItem: NYTMediaItem) {
            try {
                val base = buildVideoEvent(videoItem)
                val builder = ThirtySecondsViewedEvent2.builder().from(base)
                eventManager.dispatch(builder.build())

                AppLogger.logInfo("ThirtySecondsViewed Event Success")
            } catch (e: IllegalStateException) {
                AppLogger.logDebugWithThrowable(e, "failed to log ThirtySecondsViewed event")
            }

        }

        /**
         * Dispatches the auto-play start event type. Unlike reportPlayWithStyle, it notifies no
         * playback listener.
         */
        override fun reportPlay(videoItem: NYTMediaItem) {
            try {
                val baseVideoEvent = buildVideoEvent(videoItem)
                val builder = VideoAutoPlayStartEventInstance.builder().from(baseVideoEvent)
                eventManager.dispatch(builder.build())

                AppLogger.logInfo("User Play Event Success")
            } catch (e: IllegalStateException) {
                AppLogger.logDebugWithThrowable(e, "failed to log user play event")
            }
        }

        /**
         * Dispatches the video-complete event type, then calls onMediaStop for the style value.
         * That call is outside the try, so it runs whether or not dispatch succeeded.
         */
        override fun reportPlayFromStyle(videoItem: NYTMediaItem, styleValue: String) {
            try {
                val base = buildVideoEvent(videoItem)
                val builder = VideoCompleteEventInstance.newBuilder().from(base)
                eventManager.dispatch(builder.build())

                AppLogger.logInfo("User Play Event Success")
            } catch (e: IllegalStateException) {
                AppLogger.logDebugWithThrowable(e, "failed to log user play event")
            }

            analyticsEventReporter.get().onMediaStop(styleValue, videoItem)
        }

        /**
         * Tags the event with the video-player module type. Catching RuntimeException also covers
         * the NullPointerException that Optional.of throws in buildVideoEvent when a required
         * field is null.
         */
        override fun reportCaptionsOff(item: NYTMediaItem?) {
            if (item == null) {
                reportNullItem()
                return
            }

            try {
                val event = buildVideoEvent(item)

                val builder = CaptionsOffEventInstance.builder().from(event).setModuleType(EventModuleType.VIDEO_PLAYER)
                eventManager.dispatch(builder.build())

                AppLogger.logInfo("CaptionsOff Event success")
            } catch (e: RuntimeException) {
                AppLogger.logDebugWithThrowable(e, "Failed to log Captions Off Event")
            }

        }

        /**
         * Same steps and same event type as reportCaptionsOff.
         */
        override fun reportCaptionsOffLegacy(item: NYTMediaItem?) {
            if (item == null) {
                reportNullItem()
                return
            }

            try {
                val event = buildVideoEvent(item)

                val builder = CaptionsOffEventInstance.builder().from(event).setModuleType(EventModuleType.VIDEO_PLAYER)
                eventManager.dispatch(builder.build())

                AppLogger.logInfo("CaptionsOff Event success")
            } catch (e: RuntimeException) {
                AppLogger.logDebugWithThrowable(e, "Failed to log Captions Off Event")
            }

        }

        /**
         * Same flow as the other percentage milestones, using the 50% event builder.
         */
        override fun report50PercentViewed(videoItem: NYTMediaItem) {
            try {
                val base = buildVideoEvent(videoItem)
                val builder = Video50PercentViewedEventInstance.builder().from(base)
                eventManager.dispatch(builder.build())

                AppLogger.logInfo("Video50PercentViewed Event Success")
            } catch (e: IllegalStateException) {
                AppLogger.logDebugWithThrowable(e, "failed to log Video50PercentViewed event")
            }
        }

        // A playlist id of 0 means the item has no playlist
        private fun playlistIdOptional(playlistId: Long): Optional<String> {
            // For example, 42 becomes "42", while a null playlist id, mapped to 0L by
            // buildVideoEvent, becomes absent.
            return if (playlistId == 0L) Optional.absent() else Optional.of(playlistId.toString())
        }

    }
