/*
 * Pairs each action icon with its drawable and accessibility text, and picks one from a loosely
 * given name.
 */
package com.peltador.android.share.sheet

import unnamed.R

enum class ActionIcon(
    val iconRes: Int,
    val contentDescriptionRes: Int,
) {
    THUMBS_UP(R.drawable.ic_thumbs_up, R.string.action_liked),
    CHECKMARK(R.drawable.ic_checkmark, R.string.action_completed);

    companion object {
        fun fromString(
            named: String?,
        ): ActionIcon {

            // Case-insensitive: "Liked" maps to THUMBS_UP, while null, empty or any other name
            // falls back to CHECKMARK.
            return when(named?.lowercase()) {
                LIKED -> THUMBS_UP
                else -> CHECKMARK
            }

        }

        private const val LIKED = "liked"
    }
}
