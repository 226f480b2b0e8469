package unnamed

import android.app.Application
import com.squareup.moshi.Moshi

/**
 * A binding of the app graph. No code reads a member of it.
 */
class DataConfigSource(
    private val module: PaywallModule,
    private val application: Application,
    private val paywallConfigSource: PaywallConfigSource,
    private val moshi: Moshi,
)
