package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Loads the landing page of [variantName]: the upsell page when [isUpsell], else the regular one.
 */
interface LandingPageRepository {
    fun fetchLandingPage(variantName: String?, isUpsell: Boolean): Flow<LandingPageConfig>
}
