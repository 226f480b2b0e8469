/*
 * Identifies a package by string id under a card parent. It also serves as a special card type, so
 * it can be the parent of a MarginId.
 */
package com.peltador.android.home.domain.styled.card

class PackageId(override val parent: CardParent, val id: String) : AbstractCardType(), SpecialCardType {

    override fun equals(other: Any?): Boolean = this === other || other is PackageId && parent == other.parent
            && id == other.id

    override fun hashCode(): Int = parent.hashCode() * 31 + id.hashCode()

    override fun toString(): String = "Package($id) -> $parent"
}
