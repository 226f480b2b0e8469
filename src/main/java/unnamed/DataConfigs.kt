package unnamed

import com.peltador.android.growthui.common.models.DataConfigId

/** Reads of a [DataConfigResult]. */
object DataConfigs {
    /** True when [result] switches the configuration [configId] on. */
    @JvmStatic
    fun isEnabled(result: DataConfigResult, configId: DataConfigId): Boolean = configId in result.enabledConfigs
}
