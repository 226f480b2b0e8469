/*
 * Models one panel entry decoded from JSON, with extension helpers that read its optional config.
 * panelId accepts the key "panelId" or "id", and both ids pass through
 * UserPanelIdStringSerializer. The private enabled and analytics fields are reached only through
 * isEnabled and the analytics getter, which supplies defaults.
 */
package com.peltador.android.api.config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Web panels are addressed by their URL, and every other config, including null, by panel id.
 */
fun UserPanel.panelUri(): String = when (val config = config) {
    is PanelConfig.WebPanel -> config.url
    else -> panelId
}

fun UserPanel.includePromoModule(): Boolean =
    (config as? PanelConfig.NativePanel)?.promoModuleConfiguration != null

/**
 * Yields an empty string when the panel is not native or has no promo configuration.
 */
fun UserPanel.promoModuleId(): String =
    (config as? PanelConfig.NativePanel)?.promoModuleConfiguration?.identifier ?: ""

/**
 * An exact, case-sensitive match on the id or any alias.
 */
fun UserPanel.isDeeplinkMatch(destination: String) =
    panelId == destination || destination in deeplinkAliases

@Serializable
data class UserPanel(
    @Serializable(with = UserPanelIdStringSerializer::class)
    @JsonNames("id")
    val panelId: String,
    @Serializable(with = UserPanelIdStringSerializer::class)
    val panelType: String,
    val displayName: String,
    val rank: Int,
    val deeplinkAliases: List<String> = emptyList(),
    @Serializable(with = PanelConfigSerializer::class)
    val config: PanelConfig? = null,
    val highlight: Highlight? = null,
    @SerialName("analytics")
    private val analyticsConfig: Analytics? = null,
    @SerialName("enabled")
    private val enabledFlag: Boolean = true
) {

    /**
     * When JSON omits "analytics", a new Analytics named after displayName is built on each
     * access.
     */
    val analytics: Analytics get() = analyticsConfig ?: Analytics(et2name = displayName)

    val isDefault: Boolean get() = panelId == "today"
    /**
     * A missing "enabled" key decodes as true.
     */
    fun isEnabled() = enabledFlag

    @Serializable
    data class Highlight(
        val light: String = "",
        val dark: String = ""
    )

    @Serializable
    data class Analytics(
        val et2name: String,
        val eventAsset: String? = null,
        val panelSource: String? = null,
        val extras: Map<String, String>? = null,
    )
}
