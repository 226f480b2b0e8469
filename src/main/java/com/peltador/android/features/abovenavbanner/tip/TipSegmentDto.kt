/*
 * Serializable tip body segment: text, style, and optional link and labels.
 */
package com.peltador.android.features.abovenavbanner.tip

import kotlinx.serialization.Serializable

@Serializable
data class TipSegmentDto(
    val text: String,
    val style: TipStyleDto,
    val url: String? = null,
    val accessibilityLabel: String? = null,
    val analyticsLabel: String? = null,
)
