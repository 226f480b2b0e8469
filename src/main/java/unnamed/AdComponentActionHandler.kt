package unnamed

import com.peltador.android.ads.usecase.AdPositions
import kotlinx.coroutines.flow.Flow

/**
 * How a feed's ad component asks for the ad of its position: a flow of that position's ad view
 * state (null until one is loaded).
 */
interface AdComponentActionHandler {
    fun requestAd(adPositions: AdPositions): Flow<Any?>
}
