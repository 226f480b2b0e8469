package unnamed

import android.app.Application

/**
 * A binding the app graph builds over Application, FeatureFlags. No code reads a
 * member of it.
 */
class ExperimentsProvider(
    @Suppress("unused") private val application: Application,
    @Suppress("unused") private val featureFlags: FeatureFlags,
)
