package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The application's current configuration (night mode, font scale, orientation, locale), kept up to
 * date while the application has it registered as its component callbacks.
 */
class AppConfigurationManager(context: Context) : ComponentCallbacks {
    private val mutableConfiguration = MutableStateFlow(Configuration(context.resources.configuration))

    val configuration: StateFlow<Configuration> = mutableConfiguration.asStateFlow()

    override fun onConfigurationChanged(newConfig: Configuration) {
        mutableConfiguration.value = Configuration(newConfig)
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = Unit
}
