/*
 * Holds five packed color values for a context menu, covering normal and disabled text and icons.
 * Equality, hashing and text output all go through ColorValue helpers rather than comparing or
 * printing the raw Long values.
 */
package unnamed

class ContextMenuColors(
    val backgroundColor: Long,
    val textColor: Long,
    val iconColor: Long,
    val disabledTextColor: Long,
    val disabledIconColor: Long
) {
    /**
     * Compares the fields in declared order through ColorValue.colorEquals and returns false at
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ContextMenuColors) return false
        if (!ColorValue.colorEquals(backgroundColor, other.backgroundColor)) return false
        if (!ColorValue.colorEquals(textColor, other.textColor)) return false
        if (!ColorValue.colorEquals(iconColor, other.iconColor)) return false
        if (!ColorValue.colorEquals(
                disabledTextColor,
                other.disabledTextColor
            )
        ) {
            return false
        }
        if (!ColorValue.colorEquals(
                disabledIconColor,
                other.disabledIconColor
            )
        ) {
            return false
        }

        return true
    }

    /**
     * Combines the per-color hashes with the usual multiply-by-31 scheme, in the same field order
     * as equals. Equal objects hash alike as long as colorHash agrees with colorEquals.
     */
    override fun hashCode(): Int {
        var result = ColorValue.colorHash(backgroundColor)
        result = 31 * result + ColorValue.colorHash(textColor)
        result = 31 * result + ColorValue.colorHash(iconColor)
        result = 31 * result + ColorValue.colorHash(disabledTextColor)
        result = 31 * result + ColorValue.colorHash(disabledIconColor)

        return result
    }

    /**
     * Formats each color through ColorValue.colorToString instead of printing the raw Long.
     */
    override fun toString(): String {
        return "ContextMenuColors(" +
            "backgroundColor=${ColorValue.colorToString(backgroundColor)}, " +
            "textColor=${ColorValue.colorToString(textColor)}, " +
            "iconColor=${ColorValue.colorToString(iconColor)}, " +
            "disabledTextColor=${ColorValue.colorToString(disabledTextColor)}, " +
            "disabledIconColor=${ColorValue.colorToString(disabledIconColor)}" +
            ")"
    }
}
