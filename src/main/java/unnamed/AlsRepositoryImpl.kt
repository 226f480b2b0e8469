package unnamed

import com.peltador.android.ads.network.api.AlsApi
import com.peltador.android.ads.network.model.AlsTargetingData
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * Asks the ALS service for a page's targeting. The last targeting fetched is kept in [lastTargeting]
 * and announced on [targetingEvents]; a failed request (an error reply or no network) is emitted as a
 * failed [Result].
 */
internal class AlsRepositoryImpl(
    private val alsApi: AlsApi,
    private val config: AlsConfig,
    private val lastTargeting: MapHolder,
    private val targetingEvents: MutableSharedFlow<AlsTargetingData>,
) : AlsRepository {

    override fun fetch(pageType: String, sectionName: String?, pageviewId: String?): Flow<Result<AlsTargetingData>> = flow {
        val result = try {
            val response = alsApi.getAlsTargeting(
                config.cookie(),
                config.property,
                config.platform,
                sectionName.orEmpty(),
                pageviewId.orEmpty(),
                pageType,
            )
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.success(body)
            } else {
                Result.failure(IOException("ALS request failed: HTTP ${response.code()}"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.getOrNull()?.let {
            lastTargeting.setMap(it.toTargetingMap())
            targetingEvents.tryEmit(it)
        }
        emit(result)
    }
}
