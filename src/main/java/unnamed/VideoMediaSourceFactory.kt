package unnamed

import android.content.Context
import androidx.media3.datasource.cache.Cache
import dagger.Lazy

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class VideoMediaSourceFactory(
    private val context: Context,
    private val cache: Cache,
    private val httpClient: Lazy<*>,
    private val deviceConfig: DeviceConfig,
)
