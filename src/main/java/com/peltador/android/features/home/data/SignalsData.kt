/*
 * Holds one optional segment label read from the "last_seen_segment_label" key, which is null when
 * absent.
 */
package com.peltador.android.features.home.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SignalsData(
    @SerialName("last_seen_segment_label")
    val lastSeenSegmentLabel: String? = null,
)
