/*
 * Reserves a uniquely named temporary path beside a target file, creating the target's parent
 * directories first, and deletes files. A failed temp-file cleanup throws PersistenceException,
 * while a failed deleteFile is only logged.
 */
package com.peltador.android.io.persistence

import com.peltador.android.io.persistence.ex.PersistenceException
import java.io.File
import java.io.IOException
import unnamed.Logger as AppLogger

class FileStore(val baseDir: File) {

    private val tempFileSuffix = ".tmp"

    /**
     * Resolves the canonical path so a relative name still has a parent; the mkdirs result is
     * ignored and isDirectory decides, so an existing directory passes.
     */
    private fun createParentDirs(file: File?) {
        val parent = checkNotNull(file).canonicalFile.parentFile
        if (parent != null) {
            parent.mkdirs()
            if (!parent.isDirectory) {
                throw IOException("Unable to create parent directories of $file")
            }
        }
    }

    @Throws(PersistenceException::class)
    fun createTempFile(file: File): File {
        createParentDirs(file)
        // Makes an empty file named from the target's name with the ".tmp" suffix; it is deleted
        // below so the caller gets a free, unique path.
        val tempFile = createTempFile(file.name, tempFileSuffix, file.parentFile)
        if (tempFile.exists()) {
            val deleteResult = tempFile.delete()
            if (!deleteResult) {
                throw PersistenceException("unable to delete tmp file %s", tempFile.absolutePath)
            }
        } else {
            if (!tempFile.parentFile.exists()) {
                createParentDirs(tempFile)
            }
        }
        return tempFile
    }

    /**
     * A null or missing file is a no-op.
     */
    fun deleteFile(file: File?) {
        if (file != null && file.exists()) {
            val deleteResult = file.delete()
            if (!deleteResult) {
                AppLogger.logError("unable to delete file %s", file.absolutePath)
            }
        }
    }

}
