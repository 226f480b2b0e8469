/*
 * Serializable action sheet in which only headline is required, so kotlinx decoding fails without
 * it; every other field defaults to null, and groups defaults to an empty list.
 */
package com.peltador.android.features.actionsheet.bridge

import kotlinx.serialization.Serializable

@Serializable
data class ActionSheetDto(
    val url: String? = null,
    val uri: String? = null,
    val headline: String,
    val kicker: String? = null,
    val promoImageUrl: String? = null,
    val assetKind: String? = null,
    val style: String? = null,
    val groups: List<ActionGroupDto> = emptyList(),
)
