/*
 * Maps each horizontal swipe direction to its label string.
 */
package com.peltador.android.features.you.youtab.utility

enum class SwipeDirection(val elementLabel: String) {
    LEFT("swipe-left"),
    RIGHT("swipe-right")
}
