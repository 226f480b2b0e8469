/*
 * Maps format names from data to enum constants, with NONE standing for a missing name.
 */
package com.peltador.android.listen.domain.model

enum class TextFormat(val value: String?) {
    NONE(null),
    BOLD("BoldFormat"),
    ITALIC("ItalicFormat"),
    SUBSCRIPT("SubscriptFormat"),
    SUPERSCRIPT("SuperscriptFormat"),
    DROPCAP("DropcapFormat"),
    STRIKETHROUGH("StrikethroughFormat");

    companion object {
        /**
         * A null name returns NONE, and unknown names return null.
         */
        fun fromValue(value: String?): TextFormat? {
            for (enum in TextFormat.entries) {
                if (enum.value == value) return enum
            }
            return null
        }
    }
}
