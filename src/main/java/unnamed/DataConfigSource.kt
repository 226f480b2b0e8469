package unnamed

import android.app.Application
import com.squareup.moshi.Moshi

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more it holds.
 */
class DataConfigSource(
    private val module: PaywallModule,
    private val application: Application,
    private val paywallConfigSource: PaywallConfigSource,
    private val moshi: Moshi,
)
