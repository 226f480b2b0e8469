/*
 * One serializable widget story: a headline, an asset URI and a nullable asset URL.
 */
package com.peltador.android.widget.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WidgetStoryItem(
    val headline: String,
    val assetUri: String,
    val assetUrl: String?,
)
