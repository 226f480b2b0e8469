package com.peltador.android.interests.db

import com.peltador.android.features.you.interests.db.TrackingParam
import kotlinx.serialization.Serializable

/** One ranked interest: its position in the user's order and the tracking params that came with it. */
@Serializable
data class RankedOrder(
    val index: Int,
    val trackingParams: List<TrackingParam>,
)
