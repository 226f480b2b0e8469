/*
 * Describes a holder of parameters bound to one named store; metadata is empty unless overridden.
 */
package com.peltador.android.statsig.integration

import com.peltador.android.statsig.ParameterMetadata

public interface StatsigStoreIntegration {

    public val storeName: String

    public val parameterMetadata: List<ParameterMetadata>
        get() = emptyList()
}
