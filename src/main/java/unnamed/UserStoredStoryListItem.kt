/*
 * Immutable list item data: non-null safeUri and urlOrEmpty beside nullable uri and url, texts,
 * section flags, tracking data and optional audio seconds.
 */
package unnamed

data class UserStoredStoryListItem(
    val safeUri: String,
    val urlOrEmpty: String,
    val uri: String?,
    val url: String?,
    val displayName: String?,
    val title: String?,
    val imageUrl: String?,
    val footerLabel: String?,
    val summary: String?,
    val isOpinionSection: Boolean,
    val isAudioSection: Boolean,
    val isVideoSection: Boolean,
    val navItem: ArticleTrackingData,
    val isSavedSection: Boolean,
    val audioDurationSec: Long?
)
