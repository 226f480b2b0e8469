/*
 * Orders section states by their id values using natural ordering.
 */
package com.peltador.android.devsettings.search

import kotlin.comparisons.compareValues
import unnamed.SectionState

class TitleComparator : Comparator<SectionState> {
    override fun compare(lhs: SectionState, rhs: SectionState): Int {
        return compareValues(lhs.id, rhs.id)
    }
}
