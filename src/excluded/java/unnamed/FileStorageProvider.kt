/*
 * Hands out one storage connection per canonical file, refusing a second while the first is open.
 * All providers share one set of absolute paths, guarded by a lock. a() claims the path before
 * building the connection, and the connection's callback releases it, so the same file can be
 * opened again only after that callback runs.
 */
package unnamed

import androidx.datastore.core.FileStorageConnection
import java.io.File

/**
 * File-backed storage. Only one connection may be active for a given file at a time.
 */
class FileStorageProvider(
    private val serializer: x3k,
    private val coordinatorProducer: (File) -> kta = ::createCoordinator,
    private val fileProducer: () -> File
) : bql {
    override fun a(): dql {
        // canonicalFile resolves links and relative segments, so two spellings of one file map to
        // the same key.
        val file = fileProducer().canonicalFile

        synchronized(activeFilesLock) {
            // add returns false when the path is already present, and error then throws
            // IllegalStateException.
            if (!activeFiles.add(file.absolutePath)) {
                error(
                    "There are multiple DataStores active for the same file: ${file.absolutePath}. You should either " +
                        "maintain your DataStore as a singleton or confirm that there is no two DataStore's active on " +
                        "the same file (by confirming that the scope is cancelled)."
                )
            }
        }

        return FileStorageConnection(
            file,
            serializer,
            coordinatorProducer(file)
        ) {
            removeActiveFile(file)
        }
    }

    private companion object {
        /**
         * This set lives in the companion, so a path claimed through one provider blocks every
         * other provider.
         */
        private val activeFiles = mutableSetOf<String>()
        private val activeFilesLock = Any()

        private fun removeActiveFile(file: File) {
            synchronized(activeFilesLock) {
                activeFiles.remove(file.absolutePath)
            }
        }

        private fun createCoordinator(file: File): kta {
            return mta.a(file)
        }
    }
}
