package unnamed

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager

/**
 * Sets WorkManager up for the application with the given configuration and returns it. WorkManager
 * takes one initialisation a process, so this runs once, before any other getInstance call.
 */
object WorkManagerProvider {
    fun create(application: Application, configuration: Configuration): WorkManager {
        WorkManager.initialize(application, configuration)
        return WorkManager.getInstance(application)
    }
}
