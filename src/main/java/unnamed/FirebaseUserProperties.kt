package unnamed

import android.app.Application

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class FirebaseUserProperties(
    private val application: Application,
    private val formatter: PropertyFormatter,
)
