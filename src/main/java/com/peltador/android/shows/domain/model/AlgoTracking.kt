/*
 * Groups optional algorithm, variant, request and experiment tracking fields into one immutable
 * value that kotlinx.serialization can encode and decode.
 */
package com.peltador.android.shows.domain.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every constructor argument must be passed explicitly, even when
 * null.
 */
@Serializable
data class AlgoTracking(
    val algo: String?,
    val variant: String?,
    val variantName: String?,
    val impId: Long?,
    val reqId: Long?,
    val pool: String?,
    val alpha: Double?,
    val fallback: Boolean?,
    val experimentName: String?,
    val shadowVecSim: Double?,
    val pinned: Boolean?,
    val surface: String?,
)
