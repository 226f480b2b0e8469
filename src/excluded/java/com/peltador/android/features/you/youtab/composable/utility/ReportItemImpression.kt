package com.peltador.android.features.you.youtab.composable.utility

import unnamed.State4

internal suspend fun ReportItemImpression(
    onItemImpression: (Any?, Int) -> Unit,
    item: Any?,
    position: Int,
    isVisibleDelegate: State4
) {
    // Impression is reported only when currently visible; otherwise nothing happens.
    if (isItemVisible(isVisibleDelegate)) {
        onItemImpression(item, position)
    }
}
