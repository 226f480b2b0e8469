package unnamed

import com.peltador.android.ads.network.model.AlsTargetingData
import kotlinx.coroutines.flow.Flow

/**
 * Fetches the audience (ALS) targeting of a page.
 */
interface AlsRepository {
    /**
     * Emits the targeting of the page of type [pageType] in [sectionName], for the page view
     * [pageviewId]; a failed fetch is emitted as a failed [Result].
     */
    fun fetch(pageType: String, sectionName: String?, pageviewId: String?): Flow<Result<AlsTargetingData>>
}
