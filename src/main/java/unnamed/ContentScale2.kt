/*
 * Wraps an Int code in an inline class, and the private constructor limits it to three modes.
 */
package unnamed

@JvmInline
value class ContentScale2 private constructor(val value: Int) {

    companion object {
        val Fit = ContentScale2(0)
        val Crop = ContentScale2(1)
        val FillBounds = ContentScale2(2)
    }

    override fun toString() = "ContentScale(value=$value)"
}
