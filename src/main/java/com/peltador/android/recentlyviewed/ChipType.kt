/*
 * Lists the four serializable chip kinds, with a case-insensitive lookup from text.
 */
package com.peltador.android.recentlyviewed

import kotlinx.serialization.Serializable

@Serializable
enum class ChipType {

    GAME,
    SECTION,
    STORYLINE,
    COLUMN;

    companion object {
        /**
         * Unknown text returns null instead of throwing.
         */
        fun fromString(type: String): ChipType? = when (type.uppercase()) {
            "GAME" -> GAME
            "SECTION" -> SECTION
            "STORYLINE" -> STORYLINE
            "COLUMN" -> COLUMN
            else -> null
        }
    }
}
