/*
 * Identifies the nested table at an index under a page card type. Because it is itself a page card
 * type, rows and tables can chain beneath it.
 */
package com.peltador.android.home.domain.styled.card

class NestedTableId(override val parent: PageCardType, val index:Int): AbstractCardType(), PageCardType {

    override fun equals(other: Any?): Boolean = this === other ||
            (other is NestedTableId && parent == other.parent && index == other.index)

    override fun hashCode(): Int = parent.hashCode() * 31 + index

    override fun toString(): String = "NestedTable($index) -> $parent"
}
