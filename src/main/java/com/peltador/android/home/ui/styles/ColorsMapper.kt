package com.peltador.android.home.ui.styles

class ColorsMapper(
    private val colors: Map<String, ColorWithModes>,
    private val night: Boolean
) {
    fun resolveColor(name: String): Int {
        // Undefined names throw instead of falling back. The night flag picks the variant.
        val color = colors[name] ?: throw RuntimeException("Color $name not defined")
        return if (night) {
            color.night
        } else {
            color.normal
        }
    }

    /** The colour named [name] in the mode this mapper was made for (as [resolveColor]). */
    fun colorFor(name: String): Int = resolveColor(name)
}
