/*
 * Models panel configuration as a closed set of data-class variants, each with a serial name,
 * while the interface is serialized through PanelConfigSerializer.
 */
package com.peltador.android.api.config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, an exhaustive when over PanelConfig must handle all five
 * variants.
 */
@Serializable(with = PanelConfigSerializer::class)
sealed interface PanelConfig {
    @Serializable
    @SerialName("sections")
    data class SectionFrontPanel(
        val uri: String,
        val sectionKey: String = "",
        val trackingParams: Map<String, String>? = null
    ) : PanelConfig

    @Serializable
    @SerialName("url")
    data class WebPanel(
        val url: String,
        val sectionIdentifier: String? = null,
    ) : PanelConfig

    @Serializable
    @SerialName("native")
    data class NativePanel(
        val usesFailoverQuery: Boolean = false,
        val promoModuleConfiguration: PromoModuleConfiguration? = null,
    ) : PanelConfig

    @Serializable
    @SerialName("programmedFeed")
    data class ProgrammedPanel(val feedIdentifier: String) : PanelConfig

    data class UnknownConfig(val type: String?) : PanelConfig
}
