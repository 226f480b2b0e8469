/*
 * Builds styled card models from StylableCard inputs by turning each card's copy into StyledText
 * through one shared StyledTextFactory. createCardComponent computes padding and styles, then
 * takes one of two paths. Collapsed collapsible cards get only media and empty text slots.
 * Expanded cards get labels, header, alert, caption, credit, footer, status and author texts. Both
 * paths fill a StyledCardContent, which createCard wraps in the StyledCard subtype matching the
 * card. createMediaPartCard builds a StyledMediaCard for a single media part with its caption and
 * credits. The helper creators built at construction all share the same text factory.
 */
package com.peltador.android.home.domain.styled.card

import com.peltador.android.home.domain.data.ArticleCreator
import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.peltador.android.home.domain.data.fpc.MediaPart
import com.peltador.android.home.domain.styled.text.HeaderStyledTextCreator
import com.peltador.android.home.ui.styles.StyleFactory
import com.peltador.android.hybrid.bridge.BridgeCache
import com.peltador.android.media.video.viewmodels.VideoAssetToVideoItemFunc

import type.NewsStatusType

import unnamed.ArticleCard
import unnamed.AuthoredCard
import unnamed.Card
import unnamed.CardKey
import unnamed.ContainerKey
import unnamed.FieldStyle
import unnamed.InteractiveCard
import unnamed.LabelStyledTextCreator
import unnamed.MediaPartFactory
import unnamed.MediaPartKey
import unnamed.PackageStyle
import unnamed.ProgramViewContext
import unnamed.PromoCard
import unnamed.StylableCard
import unnamed.StyledArticleCard
import unnamed.StyledCard
import unnamed.StyledCardContent
import unnamed.StyledInteractiveCard
import unnamed.StyledMediaCard
import unnamed.StyledPromoCard
import com.peltador.android.home.domain.styled.text.StyledText
import com.peltador.android.home.domain.styled.text.StyledTextFactory
import unnamed.StyledVideoCard
import com.peltador.android.home.domain.data.VideoCard
import unnamed.VisualStyle
import unnamed.copy
import unnamed.joinedStyledText
import unnamed.publishedDateTime

/**
 * The bridge cache and the video conversion function are used only to build the MediaPartFactory.
 * The text factory is shared by every helper creator and is also called directly below.
 */
class StyledCardFactory constructor(
    private val styledTextFactory: StyledTextFactory,
    bridgeCache: BridgeCache,
    private val videoAssetToVideoItemFunc: VideoAssetToVideoItemFunc
) {
    private val authorNameCreator = AuthorNameStyledTextCreator(styledTextFactory)
    private val captionAndCreditsCreator = CaptionAndCreditsStyledTextCreator(styledTextFactory)
    private val labelTextCreator = LabelStyledTextCreator(styledTextFactory)
    private val headerTextCreator = HeaderStyledTextCreator(styledTextFactory)
    private val mediaPartFactory = MediaPartFactory(bridgeCache, videoAssetToVideoItemFunc)

    /**
     * Status text is produced only for breaking, developing and live statuses. Any other status,
     * empty copy or a non-text style gives StyledText.Empty. headlineText is empty for exactly the
     * statuses where this one can be non-empty.
     */
    fun statusTypeText(
        style: FieldStyle,
        statusType: NewsStatusType,
        viewContext: ProgramViewContext
    ): StyledText = if (!statusType.isLive()) StyledText.Empty
    else {
        // The copy comes from the status value itself, not from the card.
        val statusTypeText = statusType.copy()
        if (!statusTypeText.isNullOrEmpty() && style is FieldStyle.Text)
            styledTextFactory.create(statusTypeText, style, viewContext, true, false)
        else StyledText.Empty
    }

    private fun NewsStatusType.isLive(): Boolean {
        return this == NewsStatusType.BREAKING || this == NewsStatusType.DEVELOPING || this == NewsStatusType.LIVE
    }

    /**
     * A non-null headline override wins over the card's headline. An empty override is not
     * replaced by the headline, so it gives Empty.
     */
    fun headlineText(
        card: Card,
        reverseForDarkBg: Boolean,
        style: FieldStyle,
        statusType: NewsStatusType,
        viewContext: ProgramViewContext
    ) = if (statusType.isLive()) StyledText.Empty
    else {
        val headlineCopy = card.headlineOverride() ?: card.headline()
        if (!headlineCopy.isNullOrEmpty() && style is FieldStyle.Text)
            styledTextFactory.create(headlineCopy, style, viewContext, true, reverseForDarkBg)
        else
            StyledText.Empty
    }

    /**
     * The formatted date is not checked for emptiness. Only a style that is not FieldStyle.Text
     * gives Empty here.
     */
    fun dateText(
        card: Card,
        reverseForDarkBg: Boolean,
        style: FieldStyle,
        viewContext: ProgramViewContext
    ) = if (style is FieldStyle.Text)
        styledTextFactory.create(
            styledTextFactory.formatDate(card.publishedDate()),
            style, viewContext, reverseForDarkBg = reverseForDarkBg
        )
    else StyledText.Empty

    fun createCardComponent(
        parent: ContainerKey,
        stylableCard: StylableCard,
        position: Int,
        renderer: StyledCardRenderer,
        showHeadline: Boolean,
        showCollectionLabel: Boolean,
        debugStringPrefix: String
    ): StyledCard {
        val card = stylableCard.card()
        // Both options are required: the !! throws NullPointerException when the stylable card has
        // none.
        val itemOption = stylableCard.itemOption()!!
        val statusType = stylableCard.newsStatusType()
        val mediaOption = stylableCard.mediaOption()!!
        val padding = stylableCard.padding()

        // First and last cards get extra outer margins. With topMargin 8 and firstItemTopMargin 4,
        // the first card gets 12. A card that is both first and last gets both extras.
        val cardPadding = padding.copy(
            topMargin = padding.topMargin +
                if (stylableCard.firstIndex() == stylableCard.index()) padding.firstItemTopMargin else 0f,
            bottomMargin = padding.bottomMargin +
                if (stylableCard.lastIndex() == stylableCard.index()) padding.lastItemBottomMargin else 0f
        )
        // Fixed margins for the small-screen item style below a banner
        val adjustedPadding = when (cardPadding.name) {
            "itemSmallScreenBelowBanner/itemSmallScreen/itemBase/default" ->
                cardPadding.copy(topMargin = 12f, bottomMargin = 16f)
            else -> cardPadding
        }

        // The image visual style is passed as the header text style and, through textMarginStyle,
        // to the media part factory.
        val headerTextStyle = stylableCard.visualStyle(StyleFactory.Visual.IMAGE)
        // Not set without media or for alerts
        val textMarginStyle = if (mediaOption != MediaOption.NoImage
            && itemOption != ItemOption.Alert
        ) headerTextStyle
        else null

        // The debug label is the prefix and slot name on the first line, then options, card type,
        // tone and renderer on the next.
        val uniqueName = debugStringPrefix +
            " " + stylableCard.slot().name() + "\n" +
            "$itemOption, $mediaOption, ${card.cardType()}, ${card.tone}, $renderer"
        // Both flags must be set. A collapsed card that is not collapsible takes the full path.
        return if (stylableCard.isCollapsible() && stylableCard.isCollapsed()) {
            // A collapsed card keeps only its image, as a large inset unless it is the first or last card
            val isInner = !(stylableCard.index() == stylableCard.firstIndex() ||
                stylableCard.index() == stylableCard.lastIndex())
            // Both paths key the card by its parent container and URI.
            val hide = CardKey(parent, card.uri)
            val cardUri = card.uri
            // With firstIndex 0, lastIndex 4 and index 2, the card is inner: it is forced to
            // LargeInset with the image style, even if its option was NoImage. At index 0 or 4 it
            // keeps its own option and textMarginStyle, which may be null.
            val mediaOption = if (isInner) MediaOption.LargeInset else mediaOption
            val empty = StyledText.Empty
            val imageStyle: VisualStyle? = if (isInner) headerTextStyle else textMarginStyle
            // Embedded state is built from textMarginStyle, not imageStyle, so an inner collapsed
            // NoImage card still passes null here.
            val embeddedState = mediaPartFactory.create(stylableCard, textMarginStyle)
            // Every text slot is empty, the headshot style is null, the footer style is
            // FieldStyle.None and no author name is passed. Only padding, media and card metadata
            // are filled.
            createCard(
                card,
                StyledCardContent(
                    hide, cardUri, adjustedPadding, itemOption, mediaOption, position,
                    uniqueName, empty, empty, empty, empty, empty, empty, empty, imageStyle,
                    null, FieldStyle.None, empty, empty, empty, empty, null, empty, stylableCard.isFeatured(),
                    stylableCard.isEmphasized(),
                    stylableCard.cardStyle(), embeddedState,
                    card.url, card.id(), card.blockAttributes(), card.sourceId(),
                    card.type, card.kicker, card.summary, card.subheadline(),
                    card.byline(), card.headline(), card.publishedDate(),
                    card.lastModified, stylableCard.cardGroupPosition(),
                    stylableCard.slot().index(),
                    stylableCard.prioritySlot(), card.cardType(),
                    card.tags(), stylableCard.reverseForDarkBg()
                ),
                null
            )
        } else {
            // Used for the alert status, caption and credit. Null or empty copy, or a style that
            // is not FieldStyle.Text, gives Empty.
            fun fieldStyledText(
                text: String?,
                field: StyleFactory.Field
            ): StyledText {
                val viewContext = stylableCard.renderContext().viewContext()
                val reverseForDarkBg = stylableCard.reverseForDarkBg()
                return if (text.isNullOrEmpty()) {
                    StyledText.Empty
                } else {
                    val style = stylableCard.fieldStyle(field)
                    if (style !is FieldStyle.Text) {
                        StyledText.Empty
                    } else {
                        styledTextFactory.create(text, style, viewContext, true, reverseForDarkBg)
                    }
                }
            }

            // Empty when the banner has a text style at index 0 or there is no status line prefix
            fun bannerStatusText(value: String?, bannerCard: StylableCard): StyledText {
                val bannerStyle = bannerCard.fieldStyle(StyleFactory.Field.BANNER)
                val noPrefix = bannerCard.value(StyleFactory.Value.STATUS_LINE_PREFIX_COPY) == null
                // && binds tighter than ||, so a missing prefix empties the text for any index or
                // style.
                return if (bannerStyle is FieldStyle.Text && bannerCard.index() == 0 || noPrefix) {
                    StyledText.Empty
                } else fieldStyledText(value, StyleFactory.Field.ALERT_STATUS)
            }

            // A status label copy value takes precedence. Only when it is absent does the news
            // status copy feed the banner status.
            val statusLabelText = stylableCard.value(StyleFactory.Value.STATUS_LABEL_COPY)?.toString()
            val alertStatus =
                bannerStatusText(statusLabelText ?: statusType.copy(), stylableCard)
            val footerTextStyle = stylableCard.fieldStyle(StyleFactory.Field.FOOTER)
            // Only authored cards can yield a name, and only with exactly one creator.
            val authorName: String? = if (card is AuthoredCard) {
                singleAuthorName(card.creators())
            } else null
            // The visibility value must parse as true, ignoring case. A missing value becomes the
            // string "null" and hides the headshot, as does an empty author name.
            val showHeadshot =
                !(authorName.isNullOrEmpty() ||
                    !stylableCard.value(StyleFactory.Value.HEADSHOT_VISIBILITY).toString().toBoolean())
            val headshotStyle: VisualStyle? =
                if (showHeadshot) {
                    stylableCard.visualStyle(StyleFactory.Visual.HEADSHOT)
                } else {
                    null
                }
            // The destructured pair is the rendered name and the author image space. Both go into
            // the content.
            val (authorNameRendered, authorImageSpace) = authorNameCreator.create(headshotStyle, stylableCard)
            val statusLineRendered = createStatusLineStyledText(stylableCard)
            val hide = CardKey(parent, card.uri)
            val cardUri = card.uri
            val subdeckRendered = labelTextCreator.create(itemOption, stylableCard)
            // The header creator receives the alert status built above, so the banner check
            // affects the header as well.
            val subdeck = headerTextCreator.create(itemOption, mediaOption, alertStatus, renderer, headerTextStyle, stylableCard.isEmphasized(), stylableCard)
            val collectionLabelRendered = collectionLabelText(stylableCard, showCollectionLabel)
            // This slot holds the formatted published date for Alert items whose header does not
            // show the alert status; otherwise it is empty.
            val headlineRendered = alertText(alertStatus, itemOption, card, stylableCard)
            val caption = fieldStyledText(stylableCard.image()?.caption(), StyleFactory.Field.CAPTION)
            // Credits depend on the media option; captions are not gated.
            val credit = if (mediaOption.areCreditsVisible())
                fieldStyledText(stylableCard.image()?.credit(), StyleFactory.Field.CREDIT)
            else StyledText.Empty
            // The footer date, status text and second headline all use the footer field style.
            val footer = dateText(stylableCard.card(), stylableCard.reverseForDarkBg(), footerTextStyle, stylableCard.renderContext().viewContext())
            val statusTypeRendered = statusTypeText(footerTextStyle, statusType, stylableCard.renderContext().viewContext())
            // When showHeadline is false the slot stays empty, even for statuses that are not
            // live.
            val headlineRendered2 = if (showHeadline)
                headlineText(stylableCard.card(), stylableCard.reverseForDarkBg(), footerTextStyle, statusType, stylableCard.renderContext().viewContext())
            else StyledText.Empty

            // Unlike the collapsed path, this path forwards the single author name and builds the
            // embedded state from textMarginStyle.
            createCard(
                card,
                StyledCardContent(
                    hide, cardUri, adjustedPadding, itemOption, mediaOption,
                    position, uniqueName,
                    subdeckRendered, alertStatus, collectionLabelRendered,
                    subdeck, headlineRendered,
                    caption, credit, textMarginStyle, headshotStyle,
                    footerTextStyle, footer, statusTypeRendered,
                    headlineRendered2, authorNameRendered,
                    authorImageSpace, statusLineRendered,
                    stylableCard.isFeatured(),
                    stylableCard.isEmphasized(), stylableCard.cardStyle(), this.mediaPartFactory.create(stylableCard, textMarginStyle),
                    card.url,
                    card.id(), card.blockAttributes(),
                    card.sourceId(),
                    card.type, card.kicker,
                    card.summary, card.subheadline(),
                    card.byline(), card.headline(), card.publishedDate(),
                    card.lastModified, stylableCard.cardGroupPosition(),
                    stylableCard.slot().index(),
                    stylableCard.prioritySlot(), card.cardType(),
                    card.tags(), stylableCard.reverseForDarkBg()
                ), authorName
            )
        }
    }

    /**
     * Prefix and suffix copy are joined with one space. Each style sits in a lambda, so it is
     * looked up only if joinedStyledText invokes it.
     */
    private fun createStatusLineStyledText(stylableCard: StylableCard): StyledText {
        val statusLinePrefix = stylableCard.value(StyleFactory.Value.STATUS_LINE_PREFIX_COPY)?.toString()
        val statusLineSuffix = stylableCard.value(StyleFactory.Value.STATUS_LINE_SUFFIX_COPY)?.toString()
        val viewContext = stylableCard.renderContext().viewContext()
        val reverseForDarkBg = stylableCard.reverseForDarkBg()
        val parts = arrayOf(
            statusLinePrefix to { stylableCard.fieldStyle(StyleFactory.Field.STATUS_LINE_PREFIX) },
            statusLineSuffix to { stylableCard.fieldStyle(StyleFactory.Field.STATUS_LINE_SUFFIX) }
        )
        return joinedStyledText(styledTextFactory, viewContext, reverseForDarkBg, parts, " ")
    }

    /**
     * Zero creators or several creators give null, so such cards get no single author name and no
     * headshot.
     */
    private fun singleAuthorName(list: List<ArticleCreator>): String? {
        return if (list.size == 1) {
            list[0].name()
        } else {
            null
        }
    }

    private fun createCard(
        card: Card,
        content: StyledCardContent,
        authorName: String?
    ): StyledCard {
        // The when has no else branch, so it compiles only while these four types cover every
        // Card. Video cards drop the author name.
        return when (card) {
            is ArticleCard -> StyledArticleCard(
                content,
                authorName
            )
            is InteractiveCard -> StyledInteractiveCard(content, authorName)
            is PromoCard -> StyledPromoCard(content, authorName)
            is VideoCard -> StyledVideoCard(content)
        }
    }

    private fun collectionLabelText(
        stylableCard: StylableCard,
        showCollectionLabel: Boolean
    ): StyledText {
        return if (showCollectionLabel) {
            val labelCopy = stylableCard.collectionLabel()?.text()
            val viewContext = stylableCard.renderContext().viewContext()
            val reverseForDarkBg = stylableCard.reverseForDarkBg()
            if (labelCopy.isNullOrEmpty()) StyledText.Empty else {
                // The label's own style name is passed with the field, so the style lookup can
                // depend on it.
                val style = stylableCard.fieldStyle(StyleFactory.Field.COLLECTION_LABEL, stylableCard.collectionLabel()?.styleName())
                if (style !is FieldStyle.Text) StyledText.Empty
                else styledTextFactory.create(labelCopy, style, viewContext, true, reverseForDarkBg)
            }
        } else {
            StyledText.Empty
        }
    }

    private fun alertText(
        alertStatus: StyledText,
        itemOption: ItemOption,
        card: Card,
        stylableCard: StylableCard
    ): StyledText {
        // The result is empty unless the item is an Alert and the header does not already show the
        // alert status.
        return if (HeaderStyledTextCreator.showsAlertStatus(alertStatus, itemOption, stylableCard) || itemOption != ItemOption.Alert) {
            StyledText.Empty
        } else {
            val alertCopy = styledTextFactory.formatDate(card.publishedDate())
            val viewContext = stylableCard.renderContext().viewContext()
            val reverseForDarkBg = stylableCard.reverseForDarkBg()
            if (alertCopy.isNullOrEmpty()) StyledText.Empty else {
                val style = stylableCard.fieldStyle(StyleFactory.Field.ALERT_DATE)
                if (style !is FieldStyle.Text) StyledText.Empty
                else styledTextFactory.create(alertCopy, style, viewContext, true, reverseForDarkBg)
            }
        }
    }

    private companion object

    /**
     * Media-part cards get the same first and last margin extras, but no small-screen override and
     * no NoImage or Alert check. The image style is used both as the text margin style and for the
     * embedded media state.
     */
    fun createMediaPartCard(
        parent: ContainerKey,
        mediaPart: MediaPart,
        stylableCard: StylableCard,
        packageStyle: PackageStyle,
        isTransparent: Boolean,
        debugStringPrefix: String
    ): StyledMediaCard {
        val card = stylableCard.card()
        val padding = stylableCard.padding()
        val adjustedPadding = padding.copy(
            topMargin = padding.topMargin +
                if (stylableCard.firstIndex() == stylableCard.index()) padding.firstItemTopMargin else 0f,
            bottomMargin = padding.bottomMargin +
                if (stylableCard.lastIndex() == stylableCard.index()) padding.lastItemBottomMargin else 0f
        )
        val headerTextStyle = stylableCard.visualStyle(StyleFactory.Visual.IMAGE)
        val extraInfo = debugStringPrefix + " " + "MediaPart $mediaPart, ${packageStyle.properties()["template"]}, ${card.cardType()}, ${card.tone}"
        // Caption and credits are built from the media part, the transparency flag and the card's
        // image.
        val captionAndCreditsStyledText = captionAndCreditsCreator.create(mediaPart, isTransparent, stylableCard.image(), stylableCard)
        val embeddedState =
            mediaPartFactory.create(stylableCard, headerTextStyle)
        return StyledMediaCard(
            hide = MediaPartKey(parent, card.uri),
            linkData = card.linkData(),
            mediaPart = mediaPart,
            padding = adjustedPadding,
            packageStyle = packageStyle,
            debugString = extraInfo,
            publishDate = card.publishedDateTime(),
            isFeatured = stylableCard.isFeatured(),
            isEmphasized = stylableCard.isEmphasized(),
            textMarginStyle = headerTextStyle,
            captionAndCreditsStyledText = captionAndCreditsStyledText,
            cardStyle = stylableCard.cardStyle(),
            embeddedState = embeddedState,
            cardGroupPosition = stylableCard.cardGroupPosition(),
            slotIndex = stylableCard.slot().index(),
            prioritySlotData = stylableCard.prioritySlot()
        )
    }
}
