/*
 * Holds a width and a height Dimension; UNDEFINED has both undefined, and toString prints the
 * class as Size.
 */
package unnamed

data class Size3(
    val width: Dimension,
    val height: Dimension,
) {
    companion object {
        @JvmField
        val UNDEFINED = Size3(Dimension.Undefined, Dimension.Undefined)
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
