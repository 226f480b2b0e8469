package unnamed

import androidx.compose.ui.graphics.Color as Color2

/**
 * Holds separate Color2 values for light and dark appearance.
 */
data class ShowColor(val light: Color2, val dark: Color2)
