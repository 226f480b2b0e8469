package unnamed

/** What an ad slot of the games hub shows: a shimmer while [Loading], the [AdView], nothing on [Error], an empty space when [Ignored]. */
sealed class AdUiState {
    data object Loading : AdUiState()

    data class AdView(val view: AdViewWrapper) : AdUiState()

    data object Error : AdUiState()

    /** The slot came back without an ad. */
    data object Ignored : AdUiState()

    companion object {
        /** The slot's state as the ad manager reports it. */
        @JvmStatic
        fun from(state: AdViewState): AdUiState =
            when (state) {
                AdViewState.Initial, AdViewState.Loading -> Loading
                AdViewState.Empty -> Ignored
                AdViewState.Failed -> Error
                is AdViewState.Loaded -> AdView(AdViewWrapper(state.adView))
            }
    }
}
