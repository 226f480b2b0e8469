/*
 * A serializable ribbon-tab settings record that converts to a RibbonConfig by looking up its
 * title.
 */
package com.peltador.android.ribbon.config

import kotlinx.serialization.Serializable

@Serializable
data class RibbonConfigDTO(
    val title: String,
    val displayName: String? = null,
    val position: Int,
    val type: RibbonTabType,
    val enabled: Boolean
) {
    /**
     * Only title reaches the conversion, so displayName, position, type and enabled have no effect
     * on the result.
     */
    fun toRibbonConfig(): RibbonConfig = RibbonConfig.fromTitle(title)
}
