/*
 * Declares the Statsig parameter store named newsreader_app_webviews, holding a single Boolean
 * parameter that defaults to false. Its metadata is rebuilt by StoreMetadataHelper on every read.
 */
package com.peltador.statsig

import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.integration.StatsigStoreIntegration
import com.peltador.android.statsig.integration.statsigParameter
import unnamed.StoreMetadataHelper

object StatsigNewsHybridParameterStore : StatsigStoreIntegration {

    override val storeName = "newsreader_app_webviews"

    val aaTestExample: Boolean by statsigParameter(
        name = "aa_example",
        defaultValue = false,
    )
    override val parameterMetadata: List<ParameterMetadata>
        get() = StoreMetadataHelper.buildMetadata(this)
}
