package unnamed

import com.peltador.android.remoteconfig.source.RemoteConfigSource

/**
 * The app's remote config source (case 439, remoteConfigSourceProvider): the values of the remote config's own source; the free-trial offer's OMA copy holder is kept beside it, and no code reads a key of it through this source.
 */
class FstoCopyConfigSource(
    remoteConfig: RemoteConfig,
    @Suppress("unused") private val copyHolder: com.peltador.android.api.config.model.FstoOmaCopyHolder,
) : RemoteConfigSource by remoteConfig.source()
