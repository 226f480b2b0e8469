package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Holds separate Color values for light and dark appearance.
 */
data class ShowColor(val light: Color, val dark: Color)
