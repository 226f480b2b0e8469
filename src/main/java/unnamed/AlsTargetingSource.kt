package unnamed

import com.peltador.android.ads.network.model.AlsTargetingData
import kotlinx.coroutines.flow.Flow

/**
 * The audience (ALS) targeting of a page shown in a web view, looked up by its page type and the
 * asset's URI and URL; a failed lookup is emitted as a failed [Result].
 */
interface AlsTargetingSource {
    fun getTargeting(pageType: String, uri: String?, url: String?): Flow<Result<AlsTargetingData>>
}
