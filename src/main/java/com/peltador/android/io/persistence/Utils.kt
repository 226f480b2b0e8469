package com.peltador.android.io.persistence

import com.google.common.base.Charsets
import com.google.common.io.BaseEncoding
import com.peltador.android.io.Id

import java.io.Closeable
import java.io.File
import java.io.IOException

import unnamed.Logger as AppLogger

/**
 * Close quietly for Closeables.
 */
fun Closeable.closeQuietly() {
    // Logs the IOException instead of rethrowing it. The receiver must be non-null.
    try {
        close()
    } catch (e: IOException) {
        AppLogger.logErrorThrowable(e)
    }

}

/**
 * encode string
 */
fun encode(name: String): String {

    // Uses the same unpadded base64url scheme as SyncPersistenceManager, so both produce the same
    // file names.
    return BaseEncoding.base64Url().omitPadding().encode(name.toByteArray(Charsets.UTF_8))
}

/**
 * decode string
 */
fun decode(name: String): String {
    return String(BaseEncoding.base64Url().omitPadding().decode(name), Charsets.UTF_8)
}



/**
 * Returns the file that stores the given id under baseDir.
 */
fun <T> fileForId(id: Id<T>, baseDir: File): File {
    // Gives the same path as SyncPersistenceManager.fileForId for the same baseDir.
    return File(File(baseDir, encode(id.type.name)), encode(id.key))
}

/**
 * get id
 */
val File.id: Id<out Any>?
    get() {
        val type: String = decode(parentFile.name)
        val key: String = decode(name)

        try {
            // Yields null when the decoded class name cannot be loaded.
            return Id.of(Class.forName(type), key)
        } catch (e: ClassNotFoundException) {
            AppLogger.logDebugWithThrowable(e, "Cannot find class named '%s'", type)
        }

        return null
    }

/** Closes [closeable], when there is one, ignoring any failure to close. */
@JvmName("closeQuietlyOrNull")
fun closeQuietly(closeable: Closeable?) {
    closeable?.closeQuietly()
}
