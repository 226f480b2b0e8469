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

    /** The reader tapped the video [item]: it plays or pauses. */
    data class VideoSelected(val item: VideoFeedUiItem) : FeedAction()

    /** The video [item] at [index] became the page the feed rests on. */
    data class VideoFocused(val index: Int, val item: VideoFeedUiItem) : FeedAction()

    /** The page at [index] came into view ([visible]) or left it. */
    data class VisibilityChanged(val index: Int, val type: FeedUiItemType, val visible: Boolean) : FeedAction()

    /** The page at [index] is on screen, so ads near it may be fetched. */
    data class ItemVisible(val index: Int, val type: FeedUiItemType) : FeedAction()

    /** A double tap on the video's side: ten seconds [forward] or back. */
    data class SideTapped(val index: Int, val item: VideoFeedUiItem, val forward: Boolean) : FeedAction()

    /** The video at [index] played to its end. */
    data class VideoCompleted(val index: Int, val item: VideoFeedUiItem) : FeedAction()

    /** The reader let go of the scrubber at [position] (milliseconds). */
    data class PositionChanged(val index: Int, val item: VideoFeedUiItem, val position: Long) : FeedAction()

    /** The scrubber moved to [progress], a fraction of the video. */
    data class ProgressChanged(val index: Int, val item: VideoFeedUiItem, val progress: Float) : FeedAction()

    /** The reader reached the last page of the feed. */
    data object EndOfFeedReached : FeedAction()

    /** A tap on the video's call to action, with the activity that opens it. */
    data class ActionClicked(
        val index: Int,
        val componentActivity: ComponentActivity,
        val videoData: VideoFeedUiItem,
        val actionUiItem: ActionUiItem,
    ) : FeedAction()
}
