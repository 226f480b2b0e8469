/*
 * Maps error code strings to entries; unmatched strings become UNKNOWN.
 */
package com.peltador.android.giftsharing

enum class ErrorCode(val value: String) {
    UNKNOWN("-1"),
    OUT_OF_ARTICLES("0");

    companion object {
        fun fromValue(value: String) = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
