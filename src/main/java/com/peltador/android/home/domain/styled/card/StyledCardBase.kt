package com.peltador.android.home.domain.styled.card

import com.peltador.android.home.ui.styles.ExtendedSpacingStyle

/**
 * A styled home card as the card views and the card navigator see it: the link it opens, its block
 * type, its resolved spacing style, its place among the group's items and the name of the page it
 * sits on. The card family is sealed so that a `when` over the card kinds needs no else branch.
 */
sealed class StyledCardBase {
    abstract val url: String
    abstract val type: String
    abstract val style: ExtendedSpacingStyle
    abstract val itemIndex: Int
    abstract val pageName: String
}
