package unnamed

import android.app.Application
import java.io.File

/** Provides the application's cache directory. */
object CacheDirectoryProvider {
    fun getCacheDirectory(application: Application): File = application.cacheDir
}
