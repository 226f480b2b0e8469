package com.peltador.android.home.domain.styled.section

import com.peltador.android.home.domain.styled.card.ColumnId
import com.peltador.android.home.domain.styled.divider.Visibility

/** A column of a section: its elements top to bottom; dividers beside it show as its elements let them. */
data class ColumnGroupModel(
    override val groupModelId: ColumnId,
    val items: List<SectionModel>
) : SectionModel {
    override val dividerStyle: Visibility get() = Visibility.fromItems(items)
}
