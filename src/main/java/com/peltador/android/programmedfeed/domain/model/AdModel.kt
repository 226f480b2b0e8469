/*
 * Serializable feed component marking an ad slot by id, type name and AdPositions placement.
 */
package com.peltador.android.programmedfeed.domain.model

import com.peltador.android.ads.usecase.AdPositions
import kotlinx.serialization.Serializable

@Serializable
data class AdModel(
    override val id: String,
    val typename: String,
    val position: AdPositions,
) : ComponentModel
