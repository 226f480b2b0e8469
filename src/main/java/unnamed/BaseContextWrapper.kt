package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps an activity's base context before it is attached, as the app's [LocaleWrapper] does for
 * its other screens: the wrapped context's resources are always in English, whatever the device
 * locale is.
 */
object BaseContextWrapper {
    fun wrap(base: Context): Context {
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(Locale.ENGLISH)
        return base.createConfigurationContext(configuration)
    }
}
