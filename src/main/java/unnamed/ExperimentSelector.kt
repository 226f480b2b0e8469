package unnamed

import com.peltador.android.statsig.integration.StatsigStringParameter
import com.peltador.statsig.StatsigNewsParameterStore

/**
 * Picks, among an experiment's variants (keyed by variant name), the one the experiment config names:
 * the news store's Statsig string parameter [VARIANT_PARAMETER]. A name the map doesn't hold, or a
 * config that can't be read (Statsig not started), falls back to the control variant, else the first.
 */
object ExperimentSelector {
    const val VARIANT_PARAMETER = "android_experiment_variant"
    const val CONTROL = "control"

    private val variantParameter = StatsigStringParameter(VARIANT_PARAMETER, CONTROL)

    @JvmStatic
    fun select(experiments: Map<*, *>): Any? {
        val variant = runCatching {
            variantParameter.getValue(StatsigNewsParameterStore.storeName, null, true)
        }.getOrDefault(CONTROL)
        return experiments[variant] ?: experiments[CONTROL] ?: experiments.values.firstOrNull()
    }
}
