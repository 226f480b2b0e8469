package unnamed

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.onboarding.compose.postfreemonth.FreeMonthSubscriptionRecord
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/**
 * The post-free-month interstitial's repository (the growth config map holds it under
 * [DataConfigId.PostFreeMonthInterstitial]): a reader is eligible for the offer once the record
 * says their free month ran out, and only while the remote config switches the interstitial on
 * with a copy that is not stale (the rule the offer screen's view model applies).
 */
class PostFreeMonthRepository(
    private val freeMonthRecord: FreeMonthSubscriptionRecord,
    private val dataConfigs: SharedFlow<DataConfigResult>,
) {
    suspend fun isEligible(): Boolean {
        if (!freeMonthRecord.hasHadFreeMonth()) return false
        // Waits for the first config when none has been loaded yet.
        val config = dataConfigs.first()
        return DataConfigs.isEnabled(config, DataConfigId.PostFreeMonthInterstitial) &&
            (config as? DataConfigResult.Cached)?.isStale() != true
    }
}
