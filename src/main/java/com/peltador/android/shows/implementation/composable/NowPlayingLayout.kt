/*
 * Enumerates two layout orientations for now-playing content.
 */
package com.peltador.android.shows.implementation.composable

internal enum class NowPlayingLayout {
    HORIZONTAL,
    VERTICAL,
}
