package com.peltador.android.share

enum class ShareContentType(val typename: String) {
    VIDEO("video"),
    ARTICLE("article"),
    AUDIO("audio"),
    UNKNOWN("unknown");
    companion object {
        /**
         * Names match without regard to case. Any other name maps to UNKNOWN.
         */
        fun fromTypename(typename: String): ShareContentType {
            return entries.find { it.typename.equals(typename, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
