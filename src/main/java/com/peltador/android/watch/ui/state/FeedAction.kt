package com.peltador.android.watch.ui.state

import androidx.activity.ComponentActivity
import com.peltador.android.watch.ui.state.FeedUiItemType.VideoFeedUiItem

/**
 * Sealed: an exhaustive `when` must handle every subtype, so adding one breaks each such handler
 * until it is updated.
 */
sealed class FeedAction {
    data class Seek10s(
        val index: Int,
        val videoData: FeedUiItemType,
        val forward: Boolean,
    ) : FeedAction()

    data class ToggleMute(
        val index: Int,
        val videoData: FeedUiItemType,
        val shouldMute: Boolean,
    ) : FeedAction()

    /**
     * Equality and hashCode include the activity, so otherwise identical actions from different
     * activities are not equal.
     */
    data class OpenLink(
        val index: Int,
        val componentActivity: ComponentActivity,
        val videoData: VideoFeedUiItem,
        val actionUiItem: ActionUiItem,
    ) : FeedAction()

    data class ToggleSave(
        val index: Int,
        val videoData: VideoFeedUiItem,
    ) : FeedAction()

    /**
     * Identifies the item by uri, not by list index.
     */
    data class SaveStateChanged(
        val uri: String,
        val isSaved: Boolean,
    ) : FeedAction()

    data class ChangePlaybackSpeed(
        val index: Int,
        val videoData: FeedUiItemType,
        val speed: Float,
    ) : FeedAction()

    data class ShowBottomSheet(
        val videoFeedUIData: VideoFeedUiItem,
    ) : FeedAction()

    data class Tap(
        val index: Int,
        val videoData: FeedUiItemType
    ) : FeedAction()

    data class SeekStarted(
        val index: Int,
        val videoData: VideoFeedUiItem,
    ) : FeedAction()

    data class SeekStopped(
        val index: Int,
        val videoData: VideoFeedUiItem,
        val positionToSeek: Long,
    ) : FeedAction()

    data object RefreshFeed : FeedAction()

    /**
     * A tap on a video's player: [event] says what it asks of the video at [index] (play, resume
     * or pause).
     */
    data class PlaybackEvent(
        val index: Int,
        val event: Event,
    ) : FeedAction() {
        sealed class Event {
            abstract val item: FeedUiItemType
        }

        data class PLAY(override val item: FeedUiItemType) : Event()

        data class RESUME(override val item: FeedUiItemType) : Event()

        data class PAUSE(override val item: FeedUiItemType) : Event()
    }

    /** The video with [id] was shown to the reader. */
    data class MarkAsSeen(val id: String) : FeedAction()

    data object OnboardingShown : FeedAction()
}
