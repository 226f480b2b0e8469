/*
 * Decodes an optional last_seen_segment_label string, which is null when the key is absent.
 */
package com.peltador.android.entitlements.subauth.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TargetingSignalsData(
    @SerialName("last_seen_segment_label") val lastSeenSegmentLabel: String? = null,
)
