package com.peltador.android.share

enum class ShareContentType(val typename: String) {
    VIDEO("video"),
    ARTICLE("article"),
    AUDIO("audio"),
    UNKNOWN("unknown");
    companion object {
        /**
         * Names must match exactly. Any other name maps to UNKNOWN.
         */
        fun fromTypename(typename: String): ShareContentType {
            return entries.find { it.typename == typename } ?: UNKNOWN
        }
    }
}
