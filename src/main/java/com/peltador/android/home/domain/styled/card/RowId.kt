/*
 * Identifies the row at an index under a page card type. Because it is a page card type too, rows
 * can nest under rows or tables.
 */
package com.peltador.android.home.domain.styled.card

class RowId(override val parent: PageCardType, val index: Int) : AbstractCardType(), PageCardType {

    override fun equals(other: Any?): Boolean = this === other || other is RowId && parent == other.parent
            && index == other.index

    override fun hashCode(): Int = parent.hashCode() * 31 + index

    override fun toString(): String = "Row($index) -> $parent"
}
