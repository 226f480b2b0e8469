/*
 * Holds a mapped feed component tree and optional ad settings, serializable so stored copies can
 * be restored.
 */
package com.peltador.android.programmedfeed.data

import com.peltador.android.programmedfeed.common.ProgrammedFeedAdConfig
import com.peltador.android.programmedfeed.domain.model.ComponentModel
import kotlinx.serialization.Serializable

@Serializable
data class ProgrammedFeedData(
    val feed: ComponentModel,
    val adConfig: ProgrammedFeedAdConfig? = null,
)
