/*
 * Identifies a margin under a special card type, with equality and hashing based on the parent,
 * the margin value and the visibility flag.
 */
package com.peltador.android.home.domain.styled.card

class MarginId(override val parent: SpecialCardType, private val margin: Float, private val visible : Boolean) : AbstractCardType()
{

    private val marginPair = margin to visible

    /**
     * compareTo keeps equality consistent with hashCode: NaN matches NaN, while 0.0 and -0.0
     * differ.
     */
    override fun equals(other: Any?): Boolean = this === other || other is MarginId && parent == other.parent
            && margin.compareTo(other.margin) == 0 && visible == other.visible

    override fun hashCode(): Int = (parent.hashCode() * 31 + margin.hashCode()) * 31 + (if (visible) 1 else 0)

    override fun toString(): String = "Margin($margin, $visible) -> $parent"
}
