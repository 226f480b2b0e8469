@file:JvmName("PanelTypeKt")

package com.peltador.android.api.config.model

/**
 * Null when panelType matches no entry.
 */
fun UserPanel.findPanelType(): PanelType? =
    PanelType.entries.firstOrNull { it.type.equals(panelType, ignoreCase = true) }

val UserPanel.isKnownPanelType: Boolean
    get() = findPanelType() != null

/**
 * True unless deserialization fell back to UnknownConfig.
 */
fun UserPanel.isKnownConfigType() = config !is PanelConfig.UnknownConfig

/** [findPanelType] of [panel], in the call form the ribbon's screens use. */
@JvmName("findPanelTypeOf")
fun findPanelType(panel: UserPanel): PanelType? = panel.findPanelType()
