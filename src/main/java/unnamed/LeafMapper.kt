package unnamed

import com.peltador.android.ads.usecase.AdPositions
import com.peltador.android.programmedfeed.domain.model.AdModel
import com.peltador.android.programmedfeed.domain.model.ComponentModel
import com.peltador.android.programmedfeed.domain.model.EmbeddedInteractiveModel
import com.peltador.android.programmedfeed.domain.model.LeafModel
import com.peltador.android.programmedfeed.domain.model.ListItemModel
import com.peltador.android.programmedfeed.domain.model.MediaModel
import com.peltador.android.programmedfeed.domain.model.PictureModel
import com.peltador.android.programmedfeed.domain.model.TextModel
import com.peltador.android.programmedfeed.domain.model.TitleModel

/**
 * Maps the LeafProps fragment, which matches every component, to a LeafModel holding whichever of
 * its type fragments matched (ad, picture, text, title, list item or embedded interactive). A leaf
 * whose type has none of these, or whose required parts are missing, holds no content.
 */
object LeafMapper {
    fun map(props: LeafProps): LeafModel {
        val content = content(props)
        return LeafModel(content?.id ?: "", props.typename, content)
    }

    private fun content(props: LeafProps): ComponentModel? =
        props.componentAd?.let(::toAd)
            ?: props.image?.let(::toPicture)
            ?: props.textElement?.let(::toText)
            ?: props.title?.let(::toTitle)
            ?: props.listItem?.let(::toListItem)
            ?: props.embeddedInteractiveSource?.let(::toEmbeddedInteractive)

    /**
     * An ad without a position has no slot to fill and is left out.
     */
    fun toAd(props: AdProps): AdModel? =
        props.position?.let { AdModel(props.id, props.__typename, AdPositions.CustomAdPosition(it)) }

    /**
     * A picture without a source is left out. Without an aspect ratio, it is width over height, or
     * 1 when either is unknown.
     */
    fun toPicture(props: PictureProps): PictureModel? {
        val blob = props.src?.mediaBlobProps ?: return null
        val width = blob.width
        val height = blob.height
        val ratio = blob.aspectRatio
            ?: if (width != null && height != null && height != 0) width.toDouble() / height else 1.0
        return PictureModel(
            props.id, props.__typename, blob.src, props.caption, props.credit, ratio,
            blob.width, blob.height, props.altText,
        )
    }

    fun toText(props: TextProps): TextModel =
        TextModel(props.id, props.typename, props.inlineText, props.typographyToken.rawValue, props.contentColor.rawValue)

    /**
     * A title without its title text is left out.
     */
    fun toTitle(props: TitleProps): TitleModel? {
        val title = props.title ?: return null
        return TitleModel(props.id, props.__typename, toText(title.textProps), props.subtitle?.let { toText(it.textProps) })
    }

    fun toEmbeddedInteractive(props: EmbeddedInteractiveSource): EmbeddedInteractiveModel =
        EmbeddedInteractiveModel(props.id, props.typename, props.html)

    fun toListItem(props: ListItemProps): ListItemModel {
        val media = props.media?.let {
            MediaModel(
                picture = it.pictureProps?.let(::toPicture),
                video = null,
                embeddedInteractive = it.embeddedInteractiveProps?.let(::toEmbeddedInteractive),
            )
        }
        return ListItemModel(
            id = props.id,
            typename = props.__typename,
            mediaPosition = props.mediaPosition?.rawValue,
            media = media,
            headline = props.headline?.let { toText(it.textProps) },
            topLabel = props.topLabel?.let { toText(it.textProps) },
            summary = props.summary?.textProps?.let(::toText),
            bottomLabel = props.bottomLabel?.let { toText(it.textProps) },
            byline = props.byline?.let { toText(it.textProps) },
            events = PageEventMapper.map(props.trackable),
        )
    }
}
