package com.peltador.android.ads.network.model

/**
 * The audience (ALS) targeting of a page: key-values to add to its ad requests.
 */
data class AlsTargetingData(
    val targeting: Map<String, String> = emptyMap(),
) {
    fun toTargetingMap(): Map<String, String> = targeting

    /** The same key-values, as the hybrid ad client takes them. */
    fun targetingParams(): Map<String, String> = targeting
}
