package com.peltador.android.tpl.typography

import unnamed.TypographyEntry
import unnamed.l22
import unnamed.lih

// Orders entries by their size value.
class ValueComparator : Comparator<TypographyEntry> {
    /**
     * Both sizes go through the same conversion first, so the order follows the converted values.
     */
    override fun compare(o1: TypographyEntry, o2: TypographyEntry): Int = l22.d(lih.h(o1.size), lih.h(o2.size))
}
