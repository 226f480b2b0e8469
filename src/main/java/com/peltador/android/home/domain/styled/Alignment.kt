/*
 * Maps three vertical alignment keywords to Android Gravity constants.
 */
package com.peltador.android.home.domain.styled

import android.view.Gravity

enum class Alignment(val value: String) {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom");

    fun toGravity() = when (this) {
        TOP -> Gravity.TOP
        BOTTOM -> Gravity.BOTTOM
        CENTER -> Gravity.CENTER
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; null or unknown strings return null.
         */
        fun fromValue(value: String?) = values().find { style ->
            style.value == value
        }
    }
}
