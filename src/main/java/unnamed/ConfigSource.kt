package unnamed

import com.peltador.android.growthui.common.models.DataConfigId

/**
 * The growth screens' remote configurations: the JSON stored for one [DataConfigId], or null when
 * the remote config holds none (the screens then fall back to their bundled JSON).
 */
fun interface ConfigSource {
    fun load(configId: DataConfigId): String?
}
