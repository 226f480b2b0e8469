package com.peltador.android.home.domain.styled

/**
 * How a piece of media should be scrolled.
 */
enum class Scrolling(val value: String) {
    CONTINUOUS("continuous"),
    PAGED("paged");

    companion object {
        /**
         * Returns null for a null or unknown value; comparison is case-sensitive.
         */
        fun fromValue(value: String?) = values().find { style ->
            style.value == value
        }
    }

}
