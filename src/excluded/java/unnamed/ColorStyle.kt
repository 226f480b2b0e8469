package unnamed

/**
 * Defines a text color. The value should always be specified.
 * The brush should always null since the value is specified.
 * */
data class ColorStyle(override val value: Color): TextForegroundStyle {
    /**
     * Rejects the unspecified sentinel, so every ColorStyle holds a concrete color.
     */
    init {
        // 16 is the packed form of an unspecified color
        if (value.value == 16UL) {
            StateChecks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.")
        }
    }
    /**
     * A solid color needs no brush.
     */
    override val brush: BrushFactory?
        get() = null
    override val fontSize: Float
        get() = value.alpha
}
