package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

/**
 * Base for component models.
 */
@Serializable()
sealed interface ComponentModel {
    /**
     * Every component carries this id, including those nested as carousel children.
     */
    val id: String
}
