/*
 * Serializable panel entry: title and uri are required, and subBrandNavBar defaults to false.
 */
package com.peltador.statsig.models

import kotlinx.serialization.Serializable

@Serializable
data class SectionsPanelItem(
    val title: String,
    val uri: String,
    val subBrandNavBar: Boolean = false
)
