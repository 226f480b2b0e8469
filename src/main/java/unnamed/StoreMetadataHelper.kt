@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.integration.isParameterAllocated
import com.peltador.android.statsig.integration.withParameterMetadataBuilding
import com.peltador.statsig.StatsigNewsHybridParameterStore

/**
 * Builds the parameter metadata of the hybrid (web view) store: one entry per parameter, pairing
 * its key with its value type, the store's current value as text, and whether the key is allocated
 * in the store. The values are read with exposure logging turned off.
 */
object StoreMetadataHelper {

    fun buildMetadata(store: StatsigNewsHybridParameterStore): List<ParameterMetadata> =
        withParameterMetadataBuilding {
            listOf(
                ParameterMetadata(
                    "aa_example",
                    ParameterMetadata.ValueType.Boolean,
                    store.aaTestExample.toString(),
                    isParameterAllocated(store.storeName, "aa_example", ParameterMetadata.ValueType.Boolean),
                ),
            )
        }
}
