/*
 * Sealed states of an ad slot, each keyed by its position string: loading, a loaded view, a
 * failure with its error, or empty.
 */
package unnamed

import com.peltador.android.ads.core.data.network.response.AdError

sealed class AdState(open val position: String) {
    data class Loading(override val position: String) : AdState(position)
    /**
     * Both the success and failure states keep the targeting that was used.
     */
    data class AdResponse(
        override val position: String,
        val adView: AdView,
        val adTargeting: AdTargeting,
    ) : AdState(position)

    data class AdFailure(
        override val position: String,
        val adError: AdError,
        val adTargeting: AdTargeting,
    ) : AdState(position)

    data class EmptyAd(override val position: String) : AdState(position)
}
