/*
 * Identifies a column under a card parent, with equality and hashing based on both the parent and
 * the column number.
 */
package com.peltador.android.home.domain.styled.card

class ColumnId(override val parent: CardParent, val column: Int) : AbstractCardType() {

    override fun equals(other: Any?): Boolean = this === other || other is ColumnId && parent == other.parent
            && column == other.column

    override fun hashCode(): Int = parent.hashCode() * 31 + column

    override fun toString(): String = "Column($column) -> $parent"
}
