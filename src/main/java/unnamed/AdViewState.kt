package unnamed

/**
 * What an ad slot shows. [Initial] is the state before any request; the others follow the
 * [AdState] of the slot, see [from].
 */
sealed class AdViewState {
    /** No request made for the slot yet. */
    data object Initial : AdViewState()

    data object Loading : AdViewState()

    /** The request came back without an ad. */
    data object Empty : AdViewState()

    data object Failed : AdViewState()

    /** An ad to show, with the targeting it was requested with. */
    data class Loaded(val adView: AdView, val adTargeting: AdTargeting) : AdViewState()

    companion object {
        @JvmStatic
        fun from(adState: AdState): AdViewState = when (adState) {
            is AdState.Loading -> Loading
            is AdState.AdResponse -> Loaded(adState.adView, adState.adTargeting)
            is AdState.AdFailure -> Failed
            is AdState.EmptyAd -> Empty
        }
    }
}
