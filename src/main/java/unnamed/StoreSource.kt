package unnamed

import android.content.Context
import com.squareup.moshi.Moshi

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class StoreSource(
    private val context: Context,
    private val persistence: StorePersistence,
    private val moshi: Moshi,
)
