/*
 * Combines a card's caption and its image credit into one styled text, separated by a space. The
 * caption is the summary for SummaryCard content and the image caption otherwise. Each part's
 * style is resolved through a lambda and becomes Style.Defaults.hidden when the media part hides
 * the caption or the caller turns credits off.
 */
package com.peltador.android.home.domain.styled.card

import com.peltador.android.home.domain.data.CardImage
import com.peltador.android.home.domain.data.fpc.MediaPart
import com.peltador.android.home.ui.styles.StyleFactory
import unnamed.CardContent
import unnamed.Style
import com.peltador.android.home.domain.styled.text.StyledTextFactory
import com.peltador.android.home.domain.styled.text.StyledTextFactory.Companion.fromRawText
import unnamed.StylableCard
import unnamed.SummaryCard
import unnamed.combine

class CaptionAndCreditsStyledTextCreator(
    private val styledTextFactory: StyledTextFactory,
) {
    /**
     * With a non-summary card and a null image, the caption is null.
     */
    private fun getCaptionText(content: CardContent, image: CardImage?) = if (content is SummaryCard) content.summary else image?.caption

    private fun captionStyle(mediaPart: MediaPart, stylableCard: StylableCard) =
        if (mediaPart.isCaptionVisible) {
            stylableCard.styleFor(StyleFactory.Field.CAPTION)
        } else {
            Style.Defaults.hidden
        }

    private fun creditStyle(shouldShowCredit: Boolean, stylableCard: StylableCard) =
        if (shouldShowCredit) {
            stylableCard.styleFor(StyleFactory.Field.CREDIT)
        } else {
            Style.Defaults.hidden
        }

    /**
     * The credit goes through fromRawText while the caption is passed as is; a null image gives a
     * null credit.
     */
    fun createStyledText(
        mediaPart: MediaPart,
        shouldShowCredit: Boolean,
        image: CardImage?,
        stylableCard: StylableCard,
    ) = combine(
        styledTextFactory,
        stylableCard.context.viewContext,
        stylableCard.isCompact,
        getCaptionText(stylableCard.content, image) to {
            captionStyle(
                mediaPart,
                stylableCard
            )
        },
        image?.credit?.fromRawText() to { creditStyle(shouldShowCredit, stylableCard) },
        separator = " ",
    )
}
