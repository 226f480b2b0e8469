package com.peltador.android.devsettings.search

import unnamed.Comparators
import unnamed.SectionState

class TitleComparator : Comparator<SectionState> {
    override fun compare(lhs: SectionState, rhs: SectionState): Int {
        // Results are ordered by id rather than by title.
        return Comparators.compareNullable(lhs.id, rhs.id)
    }
}
