/*
 * Maps a filename's extension to one of a few content types, and offers checks that sort a
 * filename into stylesheet or script, image or font.
 */
package com.peltador.android.store.resource

enum class MimeType(private var contentType: String) {
    CSS("text/css"),
    JAVASCRIPT("application/javascript"),
    JPEG("image/jpeg"),
    FONT("application/font-woff"),
    UNKNOWN("");

    fun contentType() = contentType

    companion object {
        /**
         * Takes the text after the last dot, drops anything from '?' on and lowercases it, so
         * "Site.CSS?v=2" gives "css" and then CSS; a name with no dot is matched whole.
         */
        @JvmStatic
        fun fromFilename(filename: String) =
                when (filename.substringAfterLast(".")
                        .substringBefore("?")
                        .lowercase()) {
                    "css" -> CSS
                    "js" -> JAVASCRIPT
                    "jpeg", "jpg" -> JPEG
                    "woff", "wof" -> FONT
                    else -> UNKNOWN
                }

        /**
         * Both comparisons parse the filename separately.
         */
        @JvmStatic
        fun isCssOrJs(filename: String) =
                fromFilename(filename) == CSS || fromFilename(filename) == JAVASCRIPT

        @JvmStatic
        fun isImage(filename: String) =
                fromFilename(filename) == JPEG

        @JvmStatic
        fun isFont(filename: String) =
                fromFilename(filename) == FONT
    }
}
