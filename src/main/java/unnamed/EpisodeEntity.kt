/*
 * Holds one episode's audio, image, text and publishing data in one immutable record, with
 * defaults for optional and progress fields.
 */
package unnamed

import com.peltador.android.listen.data.repository.CacheTtl

/**
 * The ttl default calls ttlFor(CacheTtl.SHORT) when an instance is built without one;
 * secondsPlayed starts at 0 and mediaId at null.
 */
data class EpisodeEntity(
    val uri: String,
    val typeName: String,
    val headline: String,
    val audioUri: String,
    val audioContentType: String?,
    val mediaId: Long? = null,
    val fileUrl: String,
    val length: Int,
    val secondsPlayed: Long = 0,
    val url: String,
    val promoImageLarge: String,
    val promoImageSmall: String,
    val promoImageContentDescription: String,
    val isMetered: Boolean = false,
    val isSyntheticNarration: Boolean = false,
    val showUri: String?,
    val summary: String?,
    val bylines: String?,
    val firstPublished: Long,
    val body: String? = null,
    val photoCredit: String? = null,
    val videoUri: String? = null,
    val videoUrl: String? = null,
    val ttl: Long = ttlFor(CacheTtl.SHORT),
    val columnUrl: String? = null
)
