/*
 * Gives each page size a string key and maps an index to a size: 1 is MEDIUM, 2 is LARGE, and any
 * other index is SMALL.
 */
package com.peltador.android.home.ui.styles

enum class PageSize(val key: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        fun fromIndex(i: Int): PageSize =
            when (i) {
                1 -> MEDIUM
                2 -> LARGE
                else -> SMALL
            }
    }
}
