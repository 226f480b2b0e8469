package unnamed

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.remoteconfig.source.RemoteConfigSource

/**
 * The app's store of the growth screens' remote configurations: the JSON for a [DataConfigId] is
 * the remote config string kept under the id's name. A missing or blank value gives null, so the
 * screens fall back to their bundled JSON.
 */
class ConfigRepository(private val remoteConfig: RemoteConfigSource) : ConfigSource {

    override fun load(configId: DataConfigId): String? =
        remoteConfig.getString(configId.name)?.takeIf { it.isNotBlank() }
}
