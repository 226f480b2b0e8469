package unnamed

import android.content.Context

/**
 * A binding of the app graph; the tree shows no member of it beyond its constructor.
 */
class DatadogSessionConfig(private val context: Context)
