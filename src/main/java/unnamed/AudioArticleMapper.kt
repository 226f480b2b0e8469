package unnamed

import com.peltador.android.listen.data.repository.CacheTtl

/**
 * The episode row an audio article is stored as (EpisodeRepository.cacheAudioArticle): an "Audio"
 * item of no show, its promo image in both sizes, published at [AudioArticle.publishDate] (epoch
 * milliseconds, stored in seconds like the fetched episodes). An article carries no web url of its
 * own, so url is empty.
 */
fun AudioArticle.toEpisodeEntity(ttl: Long = ttlFor(CacheTtl.SHORT)): EpisodeEntity = EpisodeEntity(
    uri = episodeUri,
    typeName = "Audio",
    headline = headline,
    audioUri = audioUri,
    audioContentType = null,
    fileUrl = fileUrl,
    length = length.toInt(),
    url = "",
    promoImageLarge = imageUrl,
    promoImageSmall = imageUrl,
    promoImageContentDescription = "",
    showUri = null,
    summary = null,
    bylines = null,
    firstPublished = publishDate / 1000L,
    videoUri = videoUri,
    videoUrl = videoUrl,
    ttl = ttl,
)
