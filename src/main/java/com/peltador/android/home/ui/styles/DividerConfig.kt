/*
 * Holds the drawing settings for a divider; only color and thickness must be given, and all other
 * fields have defaults.
 */
package com.peltador.android.home.ui.styles

data class DividerConfig(
        val color: Int,
        val thickness: Float,
        val length: Float? = null,
        val fullSpan: Boolean = false,
        val variant: DividerVariant = DividerVariant.SINGLE_LINE,
        val gap: Float? = null,
        val alignment: DividerAlignment = DividerAlignment.START,
        val name: String = ""
) {
    val isZeroThickness: Boolean get() = thickness == 0f

    /**
     * The default has zero color and zero thickness, so its isZeroThickness is true.
     */
    companion object DividerConfigCompanion {
        val default = DividerConfig(color = 0, thickness = 0f)
    }
}
