// Stand-in for the ad server and its targeting service (ads can't be had here). Only the members the
// app's ad client calls: every ad request is answered with no fill, after the slot's loading state,
// and the targeting service has no targeting for any page.
package unnamed

import com.peltador.android.ads.core.data.network.response.AdError
import com.peltador.android.ads.network.model.AlsTargetingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

object NoFillAdServer : AdRepository, AlsTargetingSource {

    override fun observeAds(position: String, adTargeting: AdTargeting): Flow<AdState> = flow {
        emit(AdState.Loading(position))
        emit(AdState.AdFailure(position, AdError.NO_FILL_ERROR, adTargeting))
    }

    /** No request is held open, so there is nothing to release. */
    override fun release() = Unit

    override fun getTargeting(pageType: String, uri: String?, url: String?): Flow<Result<AlsTargetingData>> =
        flowOf(Result.failure(IllegalStateException("No ad targeting service")))
}
