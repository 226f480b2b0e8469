/*
 * Turns one Color into a TplExtendedColor that uses it twice.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal object TimeSpanFactory {

    fun create(color: Color) = TplExtendedColor(color, color)
}
