@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.integration.isParameterAllocated
import com.peltador.android.statsig.integration.withParameterMetadataBuilding
import com.peltador.statsig.StatsigOnsiteMessagingParameterStore

/**
 * Builds the parameter metadata of the onsite messaging store: one entry per parameter, pairing its
 * key with its value type, the store's current value as text, and whether the key is allocated in
 * the store. The values are read with exposure logging turned off.
 */
object OnsiteStoreMetadataHelper {

    fun buildMetadata(store: StatsigOnsiteMessagingParameterStore): List<ParameterMetadata> =
        withParameterMetadataBuilding {
            val storeName = store.storeName
            listOf(
                ParameterMetadata(
                    "android_news_oma_statsig_aa_test_pilot_integration_q2_2026",
                    ParameterMetadata.ValueType.String,
                    store.aaTestPilotIntegration,
                    isParameterAllocated(
                        storeName,
                        "android_news_oma_statsig_aa_test_pilot_integration_q2_2026",
                        ParameterMetadata.ValueType.String,
                    ),
                ),
                ParameterMetadata(
                    "journeys_android_free_month_tips",
                    ParameterMetadata.ValueType.String,
                    store.journeysFreeMonthTipsExperiment,
                    isParameterAllocated(
                        storeName,
                        "journeys_android_free_month_tips",
                        ParameterMetadata.ValueType.String,
                    ),
                ),
            )
        }
}
