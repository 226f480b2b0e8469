/*
 * Maps an experiment's string value to a variant; any unrecognized value falls back to CONTROL,
 * and only COMMENTS_ENABLED reports enabled.
 */
package com.peltador.statsig.models

enum class WatchTabCommentsExperimentVariant(val value: String) {
    CONTROL("control"),
    COMMENTS_ENABLED("comments_enabled");

    fun isEnabled(): Boolean = this == COMMENTS_ENABLED

    companion object {
        fun fromValue(value: String): WatchTabCommentsExperimentVariant {
            return entries.find { it.value == value } ?: CONTROL
        }
    }
}
