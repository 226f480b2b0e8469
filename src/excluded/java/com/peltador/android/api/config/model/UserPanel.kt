package com.peltador.android.api.config.model

/**
 * Web panels use their url.
 */
fun UserPanel.panelUri(): String = when (val config = config) {
    is PanelConfig.WebPanel -> config.url
    else -> panelId
}

fun UserPanel.includePromoModule(): Boolean =
    (config as? PanelConfig.NativePanel)?.promoModuleConfiguration != null

/**
 * Empty when the panel is not native or has no promo module.
 */
fun UserPanel.promoModuleId(): String =
    (config as? PanelConfig.NativePanel)?.promoModuleConfiguration?.identifier ?: ""

fun UserPanel.isDeeplinkMatch(destination: String) =
    panelId == destination || destination in deeplinkAliases
