/*
 * Identifies a media part by string id under a card parent, with equality and hashing based on
 * both.
 */
package com.peltador.android.home.domain.styled.card

class MediaPartId(override val parent: CardParent, val id : String) : AbstractCardType() {
    override fun equals(other: Any?): Boolean = this === other || other is MediaPartId && parent == other.parent
            && id == other.id

    override fun hashCode(): Int = parent.hashCode() * 31 + id.hashCode()

    override fun toString(): String = "MediaPart($id) -> $parent"
}
