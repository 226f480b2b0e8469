/*
 * Turns a single-episode query result into an EpisodeApiWrap. parseData converts the article body
 * into paragraph and list text blocks, then hands them to buildEpisode. buildEpisode gathers story
 * data, audio, promo image, show, section URI and two video pairs from the helpers below. It
 * returns null whenever story data, audio or image is missing. After an episode is built,
 * applyAudioAppPromo and applyStoryListPromo can overlay headline, summary and image through
 * copyWith, keeping the old values where the new ones are absent.
 */
package unnamed

import com.peltador.android.api.cms.BaseStoryData
import com.peltador.android.api.cms.PromoImage
import com.peltador.android.api.cms.StoryData
import com.peltador.android.api.cms.toPromoImage
import com.peltador.android.api.cms.toStoryData
import com.peltador.android.listen.data.remote.models.episode.EpisodeApiWrap
import com.peltador.android.listen.data.remote.models.show.ShowApiWrap
import com.peltador.android.listen.domain.model.TextBlock
import com.peltador.android.listen.domain.model.TextFormat
import com.peltador.android.listen.domain.model.TextSpan
import type.CollectionType
import unnamed.AudioFragment as AudioAssetJson
import unnamed.GetSingleEpisodeQuery as EpisodeBodyJson
import unnamed.OnListBlock as ListBlockJson
import unnamed.OnListenCreativeWork as EpisodeJson
import unnamed.OnParagraphBlock as ParagraphBlockJson

/**
 * A content item becomes a paragraph when it has a paragraph block, otherwise a list block; items
 * with neither are dropped. The result is null when the work is not a listen creative work.
 */
fun EpisodeBodyJson.AnyWork.parseData(
    pushPayload: String?,
    setShowUri: (ShowApiWrap?) -> Unit
): EpisodeApiWrap? {
    val paragraphs = onArticle?.body?.content?.mapNotNull { content ->
        content?.onParagraphBlock?.paragraph() ?:
            content?.onListBlock?.listBlock()
    }

    return onListenCreativeWork?.buildEpisode(pushPayload, setShowUri, paragraphs)
}

fun EpisodeJson.buildEpisode(
    pushPayload: String? = null,
    setShowUri: (ShowApiWrap?) -> Unit,
    paragraphs: List<TextBlock>? = null
): EpisodeApiWrap? {
    val base = onHasPromotionalProperties?.toStoryData()
    val audio = this.getAudio()
    // Only a StoryData carries media, so other base types yield no video assets, credit or media
    // image.
    val mediaAssets = base as? StoryData

    val videoAssets = mediaAssets?.media

    // The "audio-app" promotion wins; otherwise the story media, else any promotion with media
    val image = promoInfo("audio-app")?.promoImage
        ?: if (videoAssets != null) videoAssets.image else promoInfo()?.promoImage
    val show = getShow()
    // The callback runs before the null check below, so the caller receives the show even when the
    // episode itself fails to parse.
    setShowUri(show)
    val sectionUri = onCreativeWork.collections
        .firstOrNull { it?.collectionType == CollectionType.COLUMN }?.showInformation?.url
    // The two helpers return their pairs in opposite orders (URL first here, image first below);
    // the destructuring names follow each order.
    val (topicVideoUrl, topicCoverImage) = audioAppVideo()
    val (fullEpImage, fullEpVideoUrl) = fullLengthVideo()


    // Any one of these three being null discards the whole episode.
    return if (base == null || audio == null || image == null) {
        Logger.logWarn("Could not parse episode. Missing one of more of the following:\nbase: $base, \naudio: $audio, \nimage: $image")
        null
    } else {
        EpisodeApiWrap(
            typename,
            BaseStoryData(
                uri = base.uri,
                headline = base.headline,
                typename = base.typename,
                url = base.url,
                summary = base.summary,
                bylines = base.bylines,
                firstPublished = base.firstPublished
            ),
            image,
            audio.uri,
            audio.type,
            0L,
            audio.fileUrl,
            audio.length,
            show?.uri,
            topicVideoUrl,
            topicCoverImage,
            pushPayload,
            paragraphs,
            videoAssets?.credit,
            audio.type == "SYNTHETIC_NARRATION",
            audio.mediaId,
            sectionUri,
            fullEpImage,
            fullEpVideoUrl
        )
    }
}


/**
 * Paragraphs from every list item are flattened into one list; content that is not a paragraph
 * block is skipped.
 */
fun ListBlockJson.listBlock(): TextBlock.ListBlock {
    val paragraphs = listBlock.flatMap { span ->
        span?.content.orEmpty().mapNotNull { it?.onParagraphBlock?.paragraph() }
    }
    return TextBlock.ListBlock(paragraphs)


}

/**
 * A line break wins when an inline has both parts. Missing text becomes an empty string, the link
 * is the first link format's URL, and inlines with neither part are dropped.
 */
fun ParagraphBlockJson.paragraph(): TextBlock.Paragraph {
    return paragraphBlock.mapNotNull { para ->
        when {
            para?.onLineBreakInline != null -> TextSpan.Linebreak()
            para?.onTextInline != null -> {
                val plainText = para?.onTextInline

                TextSpan.Plain(
                    plainText?.text ?: "",
                    plainText?.formats?.toTextFormats() ?: emptyList(),
                    plainText?.formats?.firstNotNullOfOrNull { it?.onLinkFormat?.url },
                )
            }
            else -> null
        }
    }.let { TextBlock.Paragraph(it) }
}

/**
 * Each format is matched by its string form; formats that fromValue maps to null are dropped.
 */
private fun List<ParagraphBlockJson.Format?>.toTextFormats(): List<TextFormat> {
    return mapNotNull { TextFormat.fromValue(it.toString()) }
}

/**
 * The first promotion named "audio-app-video" supplies the video, and its uri is returned as the
 * cover image.
 */
fun EpisodeJson.audioAppVideo(): Pair<String?, String?> {

    val video = onHasPromotions?.promotions
        ?.firstOrNull { it.name == "audio-app-video" }
        ?.promotionalProperties?.media?.onVideo
    val topicCoverImage = video?.uri
    val renditions = video?.renditions.orEmpty()
    // First preferred type whose first matching rendition has a URL
    val topicVideoUrl = AudioTypePreferences.primary().firstNotNullOfOrNull { type ->
        renditions.firstOrNull { it?.type?.trim() == type }?.url
    }


    return Pair(topicVideoUrl, topicCoverImage)
}

/**
 * The promotions video is preferred and the article's is the fallback. The image falls back on its
 * own, while renditions fall back only when the first list is empty; the URL comes from the
 * secondary preference order.
 */
fun EpisodeJson.fullLengthVideo(): Pair<String?, String?> {

    val promotionsVideo = onHasPromotions?.promotions
        ?.firstOrNull { it.name == "full-length-podcast-video" }
        ?.promotionalProperties?.media?.onVideo

    val articlePV = onArticle?.promotions
        ?.firstOrNull { it.name == "full-length-podcast-video" }
        ?.promotionalProperties?.media?.onVideo

    val epImage = promotionsVideo?.uri ?: articlePV?.uri
    val epFullLengthVideo = promotionsVideo?.renditions.orEmpty().map { it?.type to it?.url }
        .ifEmpty { articlePV?.renditions.orEmpty().map { it?.type to it?.url } }
        .let { renditions ->
            AudioTypePreferences.secondary().firstNotNullOfOrNull { type ->
                renditions.find { it.first?.trim() == type }?.second
            } }

    return Pair(epImage, epFullLengthVideo)
}

/**
 * Null when there is no collection or show information, or when the show has no image.
 */
fun EpisodeJson.getShow(): ShowApiWrap? {
    return getCollection()?.showInformation?.let { show ->
        val image = show.promotionalMedia?.onImage?.toPromoImage() ?: return@let null
        ShowApiWrap(
            show.name,
            show.uri,
            show.url,
            show.longDescription,
            image,
            false
        )
    }
}

// Prefers the audio-app show collection, then a syndicated one, then a column
fun EpisodeJson.getCollection() : EpisodeJson.Collection2? {
    val collections = onCreativeWork.collections
    // The slug is matched by prefix, and SYNDICATED is matched by enum name; null entries never
    // match.
    return collections.firstOrNull {
        it?.slug?.startsWith("audio-app-show") == true
    } ?: collections.firstNotNullOfOrNull { c -> c?.takeIf { c.collectionType?.name == "SYNDICATED" } }
    ?: collections.firstOrNull { it?.collectionType == CollectionType.COLUMN }
}

/**
 * Only article promotions are searched. With a type, the name must match exactly even if there is
 * no media, so promoImage can be null; without one, the first promotion carrying media wins.
 */
fun EpisodeJson.promoInfo(type: String? = null): PromoInfo? {
    // try promotionalProperties from article if found
    val promotions = onArticle?.promotions ?: return null

    val promo = promotions.firstOrNull {
        if (type != null) {
            it.name == type
        }
        else {
            it.promotionalProperties?.media != null
        }
    }?.promotionalProperties ?: return null

    return PromoInfo(
        summary = promo.summary,
        headline = promo.headline,
        promoImage = promo.media?.onImage?.toPromoImage()
    )
}
/**
 * Featured article audio takes precedence over the audio container.
 */
fun EpisodeJson.getAudio(): AudioAssetInfo? {
    return (onArticle?.featuredAudio?.asset?.onAudio
        ?: onAudioContainer?.audio?.onAudio)?.toAudioAssetInfo()
}

fun AudioAssetJson.toAudioAssetInfo(): AudioAssetInfo {
    return AudioAssetInfo(
        type = contentType?.name,
        uri = uri,
        fileUrl = fileUrl,
        length = length,
        mediaId = sourceId.toLong()
    )
}

/**
 * Null arguments keep the old headline, summary and image.
 */
private fun copyWith(
    old: EpisodeApiWrap,
    summary: String? = null,
    headline: String? = null,
    image: PromoImage? = null
): EpisodeApiWrap {
    val updatedStory = old.storyData.copy(
        headline = headline ?: old.headline,
        summary = summary ?: old.summary
    )


    return old.copy(
        storyData = updatedStory,
        promoImage = image ?: old.promoImage
    )

}

// Uses the article's "audio-app:" promotion values where present
fun applyAudioAppPromo(
    wrap: EpisodeApiWrap,
    json: EpisodeJson?,
): EpisodeApiWrap {
    // The wrap is returned unchanged when there is no json or no matching promotion.
    val promo = json?.promoInfo("audio-app:") ?: return wrap
    return copyWith(
        old = wrap,
        summary = promo.summary,
        headline = promo.headline,
        image = promo.promoImage
    )
}

fun applyStoryListPromo(
    wrap: EpisodeApiWrap,
    properties: List<ListenFrontPageQuery.PromotionalProperty>
): EpisodeApiWrap {
    // Only the first property is used, and blank strings count as absent, so whitespace never
    // overwrites existing text.
    if (properties.isEmpty()) return wrap
    val props =  properties.firstOrNull()
    return copyWith(
        old = wrap,
        summary = props?.summary?.nonBlank() ?: wrap.summary,
        headline = props?.headline?.nonBlank() ?: wrap.headline,
        image = props?.media?.onImage?.toPromoImage() ?: wrap.promoImage
    )
}

/**
 * Gives null for null, empty or whitespace-only strings.
 */
private fun String?.nonBlank() = this?.takeIf { it.isNotBlank() }
