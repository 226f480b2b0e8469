package com.peltador.android.sectionsui.util

class IconUrl internal constructor(
    private val baseUrl: String?,
    private val resolution: String,
    private val name: String?,
    private val nightModeSuffix: String
) {
    /**
     * A null name adds nothing, but a null baseUrl is written as "null"; for example "b", "r",
     * "n", "_s" gives "b/r/n_s.png".
     */
    val url: String
        get() = "$baseUrl/$resolution/${name ?: ""}$nightModeSuffix.png"
}
