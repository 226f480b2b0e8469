package unnamed

import com.peltador.android.growthui.common.models.DataConfigId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The landing page of one growth screen ([configId]): the games page for the games screens (the
 * ids the app graph keys the games configs by), else the All Access page, its cards built from the
 * store's offers on the page's skus, as the sale eligibility check reads them. The remote data shows
 * no separate variant or upsell page, so every variant and the upsell get the screen's one page.
 */
class SaleLandingPageRepository(
    private val configId: DataConfigId?,
    private val offerRepository: OfferRepository,
    private val allAccessConfig: AllAccessConfig,
    private val gamesConfig: GamesConfig,
) : LandingPageRepository {

    override fun fetchLandingPage(variantName: String?, isUpsell: Boolean): Flow<LandingPageConfig> = flow {
        if (configId in GAMES_IDS) {
            val data = gamesConfig.load()
            emit(data.toGamesLandingPage(offerRepository.fetchOffers(data.gamesSkus()).associateBy { it.key() }))
        } else {
            val data = allAccessConfig.load()
            emit(data.toLandingPage(offerRepository.fetchOffers(data.allAccessSkus()).associateBy { it.key() }))
        }
    }

    private companion object {
        val GAMES_IDS = setOf(DataConfigId.GamesV2, DataConfigId.PlayTab, DataConfigId.CompanyPartnership)
    }
}
