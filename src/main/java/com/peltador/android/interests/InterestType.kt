package com.peltador.android.interests

/**
 * Kinds of user interest the app can show. [type] is the value the interests API sends; any value
 * not listed maps to [UNKNOWN], which callers skip.
 */
enum class InterestType(val type: String) {
    COLUMN("COLUMN"),
    NEWSLETTER("NEWSLETTER"),
    NEWSQUIZ("NEWSQUIZ"),
    SHUFFLE("SHUFFLE"),
    FLASHBACK("FLASHBACK"),
    BOOKS("BOOKS"),
    MOVIES("MOVIES"),
    FILTER("FILTER"),
    AUDIO("AUDIO"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Matches the API value ignoring case; null or an unlisted value gives [UNKNOWN].
         */
        @JvmStatic
        fun fromValue(value: String?): InterestType =
            entries.firstOrNull { it != UNKNOWN && it.type.equals(value, ignoreCase = true) } ?: UNKNOWN

        @JvmStatic
        fun from(value: String?): InterestType = fromValue(value)
    }
}
