/*
 * A value type holding a color and an optional Paddings kept as rippleAlpha; equality, hashing and
 * toString use just those two fields.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class RippleConfiguration(
    color: Color = Color.Unspecified,
    paddings: Paddings? = null
) {
    val color: Color
    val rippleAlpha: Paddings?

    init {
        this.color = color
        rippleAlpha = paddings
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is RippleConfiguration -> false
        color != other.color -> false
        rippleAlpha != other.rippleAlpha -> false
        else -> true
    }

    /**
     * A null rippleAlpha hashes to 0, so the hash is then just the color's hash times 31.
     */
    override fun hashCode(): Int = color.hashCode() * 31 + rippleAlpha.hashCode()

    override fun toString(): String =
        "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
}
