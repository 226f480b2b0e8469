/*
 * Serializable record of one Strands puzzle's progress, identified by its puzzle id.
 */
package com.peltador.android.features.games.gameshub.progress.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only puzzleId and lastModified get snake_case keys; themeWordsFound is serialized under its
 * property name.
 */
@Serializable
data class StrandsPuzzleProgessData(
    @SerialName("puzzle_id") val puzzleId: Int,
    @SerialName("last_modified") val lastModified: String,
    val themeWordsFound: Int,
)
