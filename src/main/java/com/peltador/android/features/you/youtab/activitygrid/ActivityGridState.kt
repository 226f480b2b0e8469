/*
 * Models the activity grid as loading, empty, or content carrying a list of items.
 */
package com.peltador.android.features.you.youtab.activitygrid

sealed class ActivityGridState {
    data class Content(
        val items: List<ActivityGridItem>,
    ) : ActivityGridState()

    data object Loading : ActivityGridState()
    data object Empty : ActivityGridState()
}
