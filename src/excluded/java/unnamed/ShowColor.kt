package unnamed

/**
 * Holds separate Color2 values for light and dark appearance.
 */
data class ShowColor(val light: Color2, val dark: Color2)
