/*
 * Banner and button text for the Bar1 banner, decoded with kotlinx.serialization.
 */
package com.peltador.android.features.home.ui.today

import kotlinx.serialization.Serializable

@Serializable
data class Bar1BannerConfig(
    val bannerText: String,
    val buttonText: String,
)
