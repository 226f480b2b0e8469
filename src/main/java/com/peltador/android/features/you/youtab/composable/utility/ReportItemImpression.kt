/*
 * Calls the impression callback with the item and its position, but only when the visibility state
 * is true at the moment of the call.
 */
package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.runtime.State

internal suspend fun ReportItemImpression(
    onItemImpression: (Any?, Int) -> Unit,
    item: Any?,
    position: Int,
    isVisibleDelegate: State<Boolean>
) {
    if (isItemVisible(isVisibleDelegate)) {
        onItemImpression(item, position)
    }
}

// The value behind the visibility delegate.
private fun isItemVisible(isVisibleDelegate: State<Boolean>): Boolean = isVisibleDelegate.value
