/*
 * Builds paths under a versioned folder inside a given parent directory. getFile first resolves
 * the directory through getVersionDirectory and then appends the file name. The directory step
 * runs logger-taking helpers on the version directory before returning it, so every getFile call
 * runs that step too.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.persistence.file.d
import com.datadog.android.core.internal.persistence.file.i
import java.io.File
import java.util.Locale

/**
 * Resolves directories and files inside the versioned datastore folder,
 * creating the directory when it does not exist yet.
 */
class DatastoreDirectory(private val logger: InternalLogger) {

    fun getVersionDirectory(parentDir: File, directoryName: String): File {
        // With version 0 the base folder is datastore_v0, so a directoryName of "logs" resolves to
        // parentDir/datastore_v0/logs.
        val baseFolderName = String.format(Locale.US, FORMAT_DATASTORE_DIRECTORY, VERSION_NUMBER)
        val baseDir = File(parentDir, baseFolderName)
        val versionDir = File(baseDir, directoryName)
        // i runs only when d returns false; otherwise the path is returned without calling it.
        if (!versionDir.d(logger)) {
            versionDir.i(logger)
        }
        return versionDir
    }

    fun getFile(parentDir: File, directoryName: String, fileName: String): File {
        val versionFolder = getVersionDirectory(parentDir, directoryName)
        return File(versionFolder, fileName)
    }

    companion object {
        private const val FORMAT_DATASTORE_DIRECTORY = "datastore_v%s"
        private const val VERSION_NUMBER = 0
    }
}
