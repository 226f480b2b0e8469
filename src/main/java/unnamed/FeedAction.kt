/*
 * Models the actions a feed item can offer as a closed set of immutable data classes, each holding
 * the links and metadata its handler needs, plus an optional display label in every case.
 */
package unnamed

/**
 * A `when` over a FeedAction is checked for exhaustiveness against its subclasses.
 */
sealed class FeedAction {
    /**
     * The trailing fields have defaults, so callers may omit them: queued becomes false and the
     * video, show, content and article identifiers become null.
     */
    data class QueueAction(
        val text: String?,
        val episodeUri: String,
        val url: String,
        val uri: String?,
        val fileUrl: String,
        val audioUri: String,
        val headline: String,
        val imageUrl: String,
        val length: Int?,
        val publishDate: String?,
        val queued: Boolean = false,
        val videoUri: String? = null,
        val videoUrl: String? = null,
        val showUri: String? = null,
        val contentId: String? = null,
        val articleUri: String? = null
    ) : FeedAction() {
        /** Whether the episode was in the listen queue when the action was made. */
        val isQueued: Boolean get() = queued
    }
    /**
     * Only the audio asset URI and file URL are required; the video fields default to null.
     */
    data class ListenAction(
        val text: String?,
        val audioAssetUri: String,
        val audioFileUrl: String,
        val audioSourceId: String?,
        val audioHeadline: String?,
        val articleHeadline: String?,
        val articleUrl: String?,
        val articleUri: String?,
        val audioLength: Int?,
        val publishDate: String?,
        val showOrPublisherName: String?,
        val showOrPublisherImageUrl: String?,
        val promotionalImageUrl: String?,
        val widePromotionalImageUrl: String?,
        val trackingType: String?,
        val videoAssetUri: String? = null,
        val videoFileUrl: String? = null
    ) : FeedAction()
    /**
     * Holds no link or identifier, only the optional label.
     */
    data class GoToDetails(
        val text: String?
    ) : FeedAction()
    data class GiftAction(
        val text: String?,
        val url: String,
        val uri: String?
    ) : FeedAction()
    data class SaveAction(
        val text: String?,
        val assetKind: String?,
        val saved: Boolean,
        val url: String,
        val uri: String?,
        val headline: String?,
        val summary: String?,
        val kicker: String?
    ) : FeedAction()
    /**
     * Unlike the save, gift and share actions, url may be null here, while totalComments is always
     * present.
     */
    data class CommentsAction(
        val text: String?,
        val totalComments: Int,
        val reporterHeadshotUrl: String?,
        val url: String?,
        val uri: String?
    ) : FeedAction()
    data class ShareAction(
        val text: String?,
        val url: String,
        val uri: String?
    ) : FeedAction()
}
