package unnamed

import android.content.Context

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class DatadogSessionConfig(private val context: Context)
