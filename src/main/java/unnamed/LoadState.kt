package unnamed

/**
 * Where the store's offers for a paywall stand: still loading, loaded (the offers the store
 * resolved, in the order shown), or failed (none could be had; [isRetry] when the failed load was
 * one the reader asked to retry).
 */
sealed class LoadState {
    data object Loading : LoadState()

    data class Loaded(val resolvedOfferPlans: List<OfferItem>) : LoadState()

    data class Failed(val isRetry: Boolean) : LoadState()
}
