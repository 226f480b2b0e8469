/*
 * Value type for one saved article. url, uri and savedDate must be given and the rest have
 * defaults. Being a data class, it gives equality, hashing and copy over every field, lastModified
 * included.
 */
package unnamed

import com.peltador.android.saved.db.ArticleStatus
import java.time.Instant

/**
 * Leaving out status, lastAccessedAt and userId yields ArticleStatus.SYNCED, 0L and an empty
 * string. headline and audioUrl only read title and featuredAudioUri.
 */
data class SavedArticleEntity(
    val url: String,
    val uri: String,
    val savedDate: String,
    val title: String? = null,
    val imageUrl: String? = null,
    val youTabImageUrl: String? = null,
    val summary: String? = null,
    val sectionName: String? = null,
    val subSectionName: String? = null,
    val assetType: String? = null,
    val featuredAudioUri: String? = null,
    val featuredAudioContentType: String? = null,
    val featuredAudioSeriesName: String? = null,
    val userId: String = "",
    val status: ArticleStatus = ArticleStatus.SYNCED,
    val lastAccessedAt: Long = 0L,
    val localOnlyUntilSynced: Boolean = false,
    val lastModified : Instant? = null
) {
    /** [title], as the saved lists show it. */
    val headline: String? get() = title

    /** [featuredAudioUri], the audio the saved lists play. */
    val audioUrl: String? get() = featuredAudioUri
}
