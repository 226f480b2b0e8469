/*
 * Builds the header styled text for a card and returns StatusStyledText.Empty whenever the card
 * should not get a header. create first rejects SummaryOnly items and cards that fail
 * isHeaderCandidate. It then takes one of two paths. The alert path hands StyledTextFactory.create
 * two text-and-style pairs, the second being an alert-date style. The plain path builds a single
 * header from textFor and headerText through StyledTextFactory.build. textFor and headerText both
 * branch on oneLineVisible, so the chosen text and its style stay matched.
 */
package com.peltador.android.home.domain.styled.text

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.peltador.android.home.domain.styled.card.StyledCardRenderer
import com.peltador.android.home.ui.styles.PageSize
import com.peltador.android.home.ui.styles.StyleFactory
import com.peltador.android.home.ui.styles.VideoTitle
import type.CardType
import unnamed.LargeCardContent
import unnamed.PromoAsset
import unnamed.SmallCardContent
import unnamed.StatusStyledText
import com.peltador.android.home.domain.styled.text.StyledText
import com.peltador.android.home.domain.styled.text.StyledTextFactory
import unnamed.StylableCard
import unnamed.VideoMedia
import unnamed.create

class HeaderStyledTextCreator(private val styledTextFactory: StyledTextFactory) {

    fun create(
        itemOption: ItemOption,
        mediaOption: MediaOption,
        statusStyledText: StatusStyledText,
        renderer: StyledCardRenderer,
        videoMedia: VideoMedia?,
        hasMedia: Boolean,
        stylableCard: StylableCard
    ): StatusStyledText =
        if (itemOption != ItemOption.SummaryOnly &&
            isHeaderCandidate(videoMedia, mediaOption, hasMedia, stylableCard)
        ) {
            // Alert output is chosen only for ItemOption.Alert on a page that is not SMALL while
            // the status is not yet Loaded; any other combination falls to the plain header.
            if (shouldAlert(statusStyledText, itemOption, stylableCard)) {
                // Styles are passed as lambdas rather than resolved here, and the second pair's
                // text comes from the factory's key for the item.
                styledTextFactory.create(
                    stylableCard.viewContext().sectionContext(), stylableCard.isStyleEnabled(),
                    textFor(stylableCard.item(), itemOption, renderer) to { headerText(itemOption, stylableCard) },
                    styledTextFactory.keyFor(stylableCard.item().key()) to {
                        stylableCard.style(StyleFactory.Field.ALERT_DATE)
                    }
                )
            } else {
                // textFor can yield null, for example when the summary or one-line text is absent.
                val text: String? = textFor(stylableCard.item(), itemOption, renderer)
                val sectionContext = stylableCard.viewContext().sectionContext()
                val styleEnabled = stylableCard.isStyleEnabled()
                when {
                    // A missing or empty text produces no header at all, rather than a styled
                    // empty string.
                    text.isNullOrEmpty() -> StatusStyledText.Empty
                    else -> {
                        val style = headerText(itemOption, stylableCard)
                        // Only a Content style can carry a header; every other StyledText case
                        // gives Empty.
                        when (style) {
                            is StyledText.Content -> {
                                // text is smart-cast to non-null here because of the isNullOrEmpty
                                // check above.
                                styledTextFactory.build(
                                    text, style, sectionContext, true,
                                    styleEnabled
                                )
                            }
                            else -> StatusStyledText.Empty
                        }
                    }
                }
            }
        } else {
            StatusStyledText.Empty
        }

    /**
     * A card qualifies if any one of these holds: it sits on a SMALL page with small or large card
     * content, it has no media, it uses NoImage, or its video title is HEADLINE. A card with media
     * on a non-SMALL page, with another image option and null videoMedia, gets false.
     */
    private fun isHeaderCandidate(
        videoMedia: VideoMedia?,
        option: MediaOption,
        hasMedia: Boolean,
        card: StylableCard
    ): Boolean {
        val isNoImageOption = option == MediaOption.NoImage
        // A null videoMedia compares null with HEADLINE, so isHeadline is false.
        val isHeadline = videoMedia?.videoTitle() == VideoTitle.HEADLINE
        return (card.viewContext().pageSize() == PageSize.SMALL && (card.item() is SmallCardContent || card.item() is LargeCardContent)) || !hasMedia || isNoImageOption || isHeadline
    }

    /**
     * Picks the ONELINE style when one-line text is visible and HEADLINE otherwise, mirroring the
     * text choice in textFor.
     */
    private fun headerText(itemOption: ItemOption, card: StylableCard) =
        card.style(if (itemOption.oneLineVisible()) StyleFactory.Field.ONELINE else StyleFactory.Field.HEADLINE)

    private fun textFor(asset: PromoAsset, option: ItemOption, renderer: StyledCardRenderer) =
        when {
            option.oneLineVisible() -> asset.oneLineText()
            else ->
                when {
                    // Only URGENT cards in the Package renderer with a non-empty headline use the
                    // headline; all others fall back to the summary.
                    renderer == StyledCardRenderer.Package && asset.cardType() == CardType.URGENT && !asset.headline().isNullOrEmpty() -> asset.headline()
                    else -> asset.summary()
                }
        }

    companion object {
        /**
         * Kept in the companion object so it can be evaluated without an instance.
         */
        fun shouldAlert(
            statusStyledText: StatusStyledText,
            itemOption: ItemOption,
            stylableCard: StylableCard
        ) = statusStyledText !is StatusStyledText.Loaded &&
            itemOption == ItemOption.Alert &&
            stylableCard.viewContext().pageSize() != PageSize.SMALL
    }
}
