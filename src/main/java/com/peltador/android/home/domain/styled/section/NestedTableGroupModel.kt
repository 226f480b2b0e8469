package com.peltador.android.home.domain.styled.section

import com.peltador.android.home.domain.styled.card.NestedTableId
import com.peltador.android.home.domain.styled.divider.Visibility

/** A table nested in a section: its columns side by side (no divider ever shows beside it). */
data class NestedTableGroupModel(
    override val groupModelId: NestedTableId,
    val columns: List<ColumnGroupModel>
) : SectionModel {
    override val dividerStyle: Visibility get() = Visibility.fromColumns(columns)
}
