/*
 * Holds the typed result of the onVideo fragment as immutable data classes, one nested class per
 * selected object. Non-null properties can't hold null, while the nullable ones (the comments
 * summary, duration, promotional media, section and several counts) may.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import type.CommunityCommentView

/**
 * The onVideo fragment of the watch tab: the video's comments summary, its ids and urls, its
 * texts, its promotional image, its section, its renditions and the playlists it belongs to.
 */
public data class Video(
    public val __typename: String,
    public val communityCommentsSummary: CommunityCommentsSummary?,
    public val sourceId: String,
    public val uri: String,
    public val url: String,
    public val duration: Int?,
    public val summary: String,
    public val transcript: String,
    public val embedded: Boolean,
    public val promotionalMedia: PromotionalMedia?,
    public val promotionalHeadline: String,
    public val section: Section?,
    public val renditions: List<Rendition?>,
    public val playlists: List<Playlist?>,
) : Fragment.Data {
    /**
     * The comment counts and prompt are nullable independently of commentsOpen and
     * commentsEnabled; check them before showing a number.
     */
    public data class CommunityCommentsSummary(
        public val uri: String,
        public val assetID: String,
        public val commentsOpen: Boolean,
        public val commentsEnabled: Boolean,
        public val defaultView: CommunityCommentView,
        public val totalCount: Int?,
        public val totalReadersPicks: Int?,
        public val totalReporterReplies: Int?,
        public val totalTimesPicks: Int?,
        public val prompt: String?,
        public val showReporterReplySignal: Boolean,
    )

    /**
     * __typename names the media's concrete type; onImage holds the image fields and may be null.
     */
    public data class PromotionalMedia(
        public val __typename: String,
        public val onImage: ImageRef?,
    )

    public data class Section(
        public val __typename: String,
        public val name: String,
    )

    /**
     * aspectRatio, width and height are nullable; type and url are always set.
     */
    public data class Rendition(
        public val __typename: String,
        public val aspectRatio: String?,
        public val type: String,
        public val url: String,
        public val width: Int?,
        public val height: Int?,
    )

    /**
     * Playlists are identified only by uri; the playlists list itself is non-null but may hold
     * null entries.
     */
    public data class Playlist(
        public val uri: String,
    )
}
