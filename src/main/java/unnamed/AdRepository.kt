package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Loads the ads of a page's slots and keeps their states.
 */
interface AdRepository {
    /**
     * The states of the ad at [position], requested with [adTargeting]: loading first, then the
     * response, failure or empty slot, and any later state of that slot.
     */
    fun observeAds(position: String, adTargeting: AdTargeting): Flow<AdState>

    /** Drops the loaded ads and their states. */
    fun release()
}
