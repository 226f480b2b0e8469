/*
 * Packs a density and a font scale into one Long, so the pair travels as a single value without
 * boxing, and unpacks each half bit for bit in the getters.
 */
package unnamed

@kotlin.jvm.JvmInline
internal value class InlineDensity(val packedValue: Long) {
    /**
     * Density fills the high 32 bits. The mask stops a font-scale bit pattern with its sign bit
     * set from sign-extending over them.
     */
    constructor(density: Float, fontScale: Float) : this(
        (density.toRawBits().toLong() shl 32) or (fontScale.toRawBits().toLong() and 0xFFFFFFFFL)
    )

    constructor(density: Density) : this(density.density, density.fontScale)

    val density: Float
        get() {
            return Float.fromBits((packedValue shr 32).toInt())
        }

    val fontScale: Float
        get() {
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }

    override fun toString(): String {
        return "InlineDensity(density=$density, fontScale=$fontScale)"
    }

    companion object {
        val Unspecified: InlineDensity = InlineDensity(Float.NaN, Float.NaN)
    }
}
