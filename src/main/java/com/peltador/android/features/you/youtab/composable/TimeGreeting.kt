/*
 * Names three parts of the day: morning, afternoon and evening.
 */
package com.peltador.android.features.you.youtab.composable

enum class TimeGreeting {
    MORNING, AFTERNOON, EVENING
}
