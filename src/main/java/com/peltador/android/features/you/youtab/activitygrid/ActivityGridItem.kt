package com.peltador.android.features.you.youtab.activitygrid

/**
 * One tile of the activity grid: the story it opens, its image and alt text, and whether it came
 * from the saved list or from history.
 */
data class ActivityGridItem(
    val url: String,
    val defaultImageUrl: String?,
    val description: String?,
    val itemSource: ItemSource,
)
