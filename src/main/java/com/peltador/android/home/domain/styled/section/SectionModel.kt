package com.peltador.android.home.domain.styled.section

import com.peltador.android.home.domain.styled.card.AbstractCardType
import com.peltador.android.home.domain.styled.divider.Visibility

/**
 * One element of a styled section (a card, a margin, a column or a nested table): the id of its
 * place in the program's tree and how it lets the dividers beside it show.
 */
interface SectionModel {
    val groupModelId: AbstractCardType
    val dividerStyle: Visibility
}
