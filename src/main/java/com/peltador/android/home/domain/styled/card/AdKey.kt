/*
 * Keys an ad card by its string id and its parent; data-class equality compares both.
 */
package com.peltador.android.home.domain.styled.card

data class AdKey(override val parent: CardParent, val id: String) : AbstractCardType() {
    /**
     * For id "42", prints "Ad(42) -> " followed by the parent's string.
     */
    override fun toString() = "Ad($id) -> $parent"
}
