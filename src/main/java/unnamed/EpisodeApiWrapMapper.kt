package unnamed

import com.peltador.android.listen.data.remote.models.episode.EpisodeApiWrap
import com.peltador.android.listen.data.repository.CacheTtl
import com.peltador.android.listen.domain.model.EpisodeBody
import kotlinx.serialization.json.Json

/** The expiry time (the ttl column value) of an episode stored now with this ttl. */
fun CacheTtl.toExpirationTime(): Long = now(this)

private val bodyFormat = Json { classDiscriminator = "__typename"; ignoreUnknownKeys = true }

/**
 * The fetched episode as the episodes table stores it, expiring at [ttl]. The body is kept as the
 * JSON Episode.parseBody reads back; the first publication time in epoch seconds, 0 when unknown.
 */
fun EpisodeApiWrap.toEpisodeEntity(ttl: Long = ttlFor(CacheTtl.SHORT)): EpisodeEntity = EpisodeEntity(
    uri = uri,
    typeName = typeName,
    headline = headline,
    audioUri = audioUri,
    audioContentType = audioContentType,
    mediaId = mediaId.takeIf { it != 0L },
    fileUrl = fileUrl,
    length = length,
    secondsPlayed = secondsPlayed,
    url = url,
    promoImageLarge = promoImage.largeSquare,
    promoImageSmall = promoImage.smallSquare,
    promoImageContentDescription = promoImage.contentDescription,
    isSyntheticNarration = isSyntheticNarration,
    showUri = showUri,
    summary = summary,
    bylines = bylines,
    firstPublished = firstPublished?.epochSecond ?: 0L,
    body = body?.let { bodyFormat.encodeToString(EpisodeBody.serializer(), EpisodeBody(it)) },
    photoCredit = photoCredit,
    videoUri = videoUri,
    videoUrl = videoUrl,
    ttl = ttl,
    columnUrl = columnUrl,
)
