package unnamed

import android.app.Application

/**
 * A binding of the app graph; the tree shows no member of it beyond its constructor.
 */
class FirebaseUserProperties(
    private val application: Application,
    private val formatter: PropertyFormatter,
)
