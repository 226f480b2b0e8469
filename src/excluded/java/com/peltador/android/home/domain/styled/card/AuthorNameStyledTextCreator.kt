/*
 * Builds the styled text for a card's author line and pairs it with an optional line limit.
 * createStyledText reads the kicker, author-name and author-prefix styles and the prefix value
 * from the StylableCard, and joins the card's author names. It then picks one layout: kicker and
 * authors on one line, kicker and authors on two lines when the card sits in the left horizontal
 * position, authors alone, kicker alone, or empty text. Only the one-line prefixed layout returns
 * a limit, the author style's maxLines; every other layout pairs its text with null.
 */
package com.peltador.android.home.domain.styled.card

import com.peltador.android.home.domain.data.ArticleCreator
import com.peltador.android.home.ui.styles.HorizontalPosition
import com.peltador.android.home.ui.styles.StyleFactory
import kotlin.math.max
import unnamed.CardLayout
import unnamed.CardWithAuthors
import unnamed.Style
import com.peltador.android.home.domain.styled.text.StyledText
import com.peltador.android.home.domain.styled.text.StyledTextFactory
import com.peltador.android.home.domain.styled.text.StyledTextFactory.Companion.fromRawText
import unnamed.StylableCard
import unnamed.combine

class AuthorNameStyledTextCreator(
    private val styledTextFactory: StyledTextFactory,
) {
    /**
     * Returns the larger height when both are set, the set one when only one is, and null when
     * neither is; for example 18 and 22 give 22, and null and 22 give 22.
     */
    private fun pickMaxLineHeight(left: Style.Text, right: Style.Text) =
        if (left.maxLineHeight != null && right.maxLineHeight != null) {
            max(left.maxLineHeight, right.maxLineHeight)
        } else if (left.maxLineHeight != null) {
            left.maxLineHeight
        } else {
            right.maxLineHeight
        }

    /**
     * The cast to Style.Text holds because this branch is reached only when hasAuthorsVisible has
     * checked the author style; null in the pair means no line limit.
     */
    private fun createAuthorText(author: String, authorStyle: Style, stylableCard: StylableCard) =
        styledTextFactory.createStyledText(
            author,
            authorStyle as Style.Text,
            fontResource = stylableCard.context.viewContext,
            isCompact = stylableCard.isCompact,
        ) to null

    /**
     * Reached only when hasKickerVisible has checked that kickerStyle is a Style.Text.
     */
    private fun createKickerText(kicker: String, kickerStyle: Style, stylableCard: StylableCard) =
        styledTextFactory.createStyledText(
            kicker,
            kickerStyle as Style.Text,
            fontResource = stylableCard.context.viewContext,
            isCompact = stylableCard.isCompact,
        ) to null

    // Kicker and authors on one line, both using the larger of the two line heights.
    private fun createPrefixedAuthorText(
        authorStyle: Style,
        prefixStyle: Style,
        authors: String?,
        stylableCard: StylableCard,
    ) = (prefixStyle as Style.Text).let { prefix ->
        val maxLineHeight = pickMaxLineHeight(authorStyle as Style.Text, prefix)
        // The kicker text comes from the card content, not from the prefix value. Both styles are
        // copied with the shared height so the two parts align on one line.
        combine(
            styledTextFactory,
            stylableCard.context.viewContext,
            stylableCard.isCompact,
            stylableCard.content.kicker to { prefix.copy(maxLineHeight = maxLineHeight) },
            authors?.fromRawText() to { authorStyle.copy(maxLineHeight = maxLineHeight) },
            separator = " | ",
        ) to authorStyle.maxLines
    }

    /**
     * Each part keeps its own style with no height alignment, and no line limit is returned.
     * Authors are passed here as a plain String, while the one-line variant converts them with
     * fromRawText.
     */
    private fun createPrefixedAuthorTextTwoLines(
        prefixStyle: Style,
        authors: String?,
        authorStyle: Style,
        stylableCard: StylableCard,
    ) = combine(
        styledTextFactory,
        stylableCard.context.viewContext,
        stylableCard.isCompact,
        stylableCard.content.kicker to { prefixStyle },
        authors to { authorStyle },
        separator = "\n",
    ) to null

    /**
     * The list separator and the final conjunction are handed to ArticleCreator.joinNames, which
     * decides where each one goes.
     */
    private fun List<ArticleCreator>.joinAuthorNames() = ArticleCreator.joinNames(", ", " and ", this)

    fun createStyledText(cardLayout: CardLayout?, stylableCard: StylableCard): Pair<StyledText, Int?> {
        val kickerStyle = stylableCard.styleFor(StyleFactory.Field.KICKER)

        val authorStyle = stylableCard.styleFor(StyleFactory.Field.AUTHOR_NAME)

        val prefixStyle = stylableCard.styleFor(StyleFactory.Field.AUTHOR_PREFIX)

        // The value only switches the prefixed layouts on; the text shown before the authors is
        // the content's kicker.
        val prefixAuthorValue =
            stylableCard.valueFor(StyleFactory.Value.AUTHOR_PREFIX_VALUE) as String?
        val hasPrefix = !prefixAuthorValue.isNullOrEmpty()

        // Null when the content is not a CardWithAuthors, so such cards can only show a kicker or
        // nothing.
        val authorAuthors = (stylableCard.content as? CardWithAuthors)?.authors?.joinAuthorNames()
        val hasAuthorsVisible = !authorAuthors.isNullOrEmpty() && authorStyle is Style.Text

        // A null cardLayout counts as not left, which selects the one-line prefixed layout.
        val isForLeftCardOnSnapshot = cardLayout?.horizontalPosition == HorizontalPosition.LEFT
        val kicker = stylableCard.content.kicker
        val hasKickerVisible = !kicker.isNullOrEmpty() && kickerStyle is Style.Text

        // Branches are tried in order. With a prefix, authors and a LEFT position, the two-line
        // layout wins; with authors and no prefix, only the authors show and the kicker is
        // dropped; the kicker alone shows only when no authors are visible.
        val styledText = when {
            hasPrefix && hasAuthorsVisible && !isForLeftCardOnSnapshot -> createPrefixedAuthorText(
                authorStyle,
                prefixStyle,
                authorAuthors,
                stylableCard
            )
            hasPrefix && hasAuthorsVisible && isForLeftCardOnSnapshot -> createPrefixedAuthorTextTwoLines(
                prefixStyle,
                authorAuthors,
                authorStyle,
                stylableCard
            )
            // hasAuthorsVisible has already ruled out null here.
            !hasPrefix && hasAuthorsVisible -> createAuthorText(
                authorAuthors!!,
                authorStyle,
                stylableCard
            )
            hasKickerVisible && !hasAuthorsVisible -> createKickerText(
                kicker!!,
                kickerStyle,
                stylableCard
            )
            else -> StyledText.Empty to null
        }

        return styledText
    }
}
