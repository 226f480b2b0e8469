/*
 * Two-value choice of start or end placement for a thumbnail.
 */
package com.peltador.android.features.you.youtab.composable.utility

enum class ThumbnailPosition {
    START,
    END,
}
