/*
 * Persists objects as files under a base directory, with one subdirectory per type and one file
 * per key. Both names are UTF-8 encoded as base64url without padding, so they never contain path
 * separators. Writes go to a temporary file in the target directory, which is then renamed onto
 * the destination. Reads either deserialize through the engine or return the raw text as a reader
 * or string. Bulk deletion walks the whole tree, rebuilds an Id from each file's directory and
 * name, and deletes only the records the caller's predicate accepts.
 */
package com.peltador.android.io.persistence

import com.google.common.io.BaseEncoding
import com.google.common.io.Files
import com.google.common.io.CharStreams
import com.peltador.android.io.Id
import com.peltador.android.io.persistence.ex.PersistenceException
import com.peltador.android.io.persistence.ex.RecordNotFoundException
import com.peltador.android.io.serialization.SerializationEngine
import com.peltador.android.io.serialization.SerializationException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringReader
import unnamed.Logger
import com.google.common.base.Charsets
import com.google.common.collect.FluentIterable
import com.google.common.base.Predicate
import com.google.common.collect.Lists

/**
 * Stores objects as files below [baseDir], one directory per type, with base64url-encoded
 * type and key names.
 *
 * @param serializationEngine the [SerializationEngine] implementation performing
 * serialization operations for this instance.
 * @param baseDir the baseDir for this manager.
 */
class SyncPersistenceManager(private val serializationEngine: SerializationEngine, private val baseDir: File) {
    /**
     * Logs close failures instead of throwing them, so it can run in finally blocks without hiding
     * the exception already in flight. A null argument is ignored.
     */
    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                Logger.e(e)
            }

        }
    }

    fun <T> readOne(id: Id<T>): T {
        val file = fileForId(id)
        // Checking existence first lets a missing record surface as RecordNotFoundException.
        // Without it, the failure would be wrapped as a generic PersistenceException by the
        // catch-all below.
        if (!file.exists()) {
            throw RecordNotFoundException(id)
        }
        var `in`: FileInputStream? = null
        return try {
            `in` = FileInputStream(file)
            // A null type fails here, and the catch-all rewraps that as PersistenceException.
            serializationEngine.deserialize(id.type!!, `in`)
        } catch (e: Throwable) {
            throw PersistenceException(e, "cannot retrieve %s from storage", id)
        } finally {
            closeQuietly(`in`)
        }
    }

    /**
     * The caller owns the returned reader and must close it. A missing file makes FileInputStream
     * throw, which is reported as RecordNotFoundException.
     */
    fun <T> readOneAsReader(id: Id<T>): Reader {
        try {
            val file = fileForId(id)
            return BufferedReader(InputStreamReader(FileInputStream(file),
                    Charsets.UTF_8), 40000)
        } catch (e: Exception) {
            throw RecordNotFoundException(e, id)
        }

    }

    fun <T> readOneAsString(id: Id<T>): String {
        var reader: BufferedReader? = null
        try {
            // The cast holds because readOneAsReader always builds a BufferedReader.
            reader = readOneAsReader(id) as BufferedReader
            val buffer = StringBuilder()
            var line = reader!!.readLine()
            while (line != null) {
                // Line endings are normalized to \n, and a final newline is always added. For
                // example, "a\r\nb" is returned as "a\nb\n".
                buffer.append(line).append("\n")
                line = reader!!.readLine()
            }
            return buffer.toString()
        } catch (e: Throwable) {
            throw PersistenceException(e, "cannot retrieve %s from storage", id)
        } finally {
            closeQuietly(reader)
        }
    }

    /**
     * @param id the id used to later retrieve the object
     * @param storable the object to be stored
     * @param <T> the object type
     * @return the record of the stored object
     */
    fun <T> storeOne(id: Id<T>, storable: T): Record<T> {
        val file = fileForId(id)
        var out: FileOutputStream? = null
        var tmp: File? = null
        try {
            // The temporary file sits in the same directory as the target, so the rename stays
            // within one directory.
            tmp = makeTmpFile(file)
            out = FileOutputStream(tmp)
            serializationEngine.serialize(storable, out)
            out.flush()
            // The stream is closed before the rename so all bytes reach the file. Per the
            // Closeable contract, the later closeQuietly then has no effect.
            out.close()
            if (!tmp.renameTo(file)) {
                throw PersistenceException("unable to rename temporary file %s to %s", tmp.absolutePath,
                        file.absolutePath)
            }
            return Record(id, file)
        } catch (e: IOException) {
            throw PersistenceException(e, "cannot save %s to storage", id)
        } catch (e: SerializationException) {
            throw PersistenceException(e, "cannot save %s to storage", id)
        } finally {
            closeQuietly(out)
            // After a successful rename the temporary file no longer exists, so this does nothing.
            // On any failure, it removes the partial output and leaves the previous file
            // untouched.
            deleteFile(tmp)
        }
    }

    fun <T> storeOneAsString(id: Id<T>, storable: String): Record<T> {
        val reader = StringReader(storable)
        return storeOneFromReader(id, reader)
    }

    /**
     * This method closes the reader on both success and failure, so callers should not reuse it
     * afterwards.
     */
    fun <T> storeOneFromReader(id: Id<T>, reader: Reader): Record<T> {
        val file = fileForId(id)
        var tmp: File? = null
        var writer: BufferedWriter? = null
        try {
            tmp = makeTmpFile(file)
            writer = Files.newWriter(tmp, Charsets.UTF_8)
            CharStreams.copy(reader, writer)
            reader.close()
            writer.close()
            if (!tmp.renameTo(file)) {
                throw PersistenceException("unable to rename temporary file %s to %s", tmp.absolutePath,
                        file.absolutePath)
            }
            return Record(id, file)
        } catch (e: IOException) {
            throw PersistenceException(e, "cannot save %s to storage", id)
        } finally {
            closeQuietly(writer)
            closeQuietly(reader)
            deleteFile(tmp)
        }
    }

    /**
     * A missing file is not an error here: deleteFile skips it and only logs a failed delete. A
     * Record is returned either way.
     */
    fun <T> deleteOne(id: Id<T>): Record<T> {
        val file = fileForId(id)
        deleteFile(file)
        return Record(id, file)
    }

    /**
     * The returned list holds only records whose files were actually removed.
     */
    fun deleteAll(filter: Predicate<Record<*>>): List<Record<*>> {
        try {
            return deleteFiles(filter)
        } catch (e: Throwable) {
            throw PersistenceException(e, "failed to delete list of files")
        }

    }

    private fun decode(s: String): String {
        val bytes = BaseEncoding.base64Url().omitPadding().decode(s)
        return String(bytes, Charsets.UTF_8)
    }

    private fun encode(s: String): String {
        val bytes = s.toByteArray(Charsets.UTF_8)
        return BaseEncoding.base64Url().omitPadding().encode(bytes)
    }

    /**
     * The key must be a String, because the cast fails for any other key type.
     */
    fun <T> fileForId(id: Id<T>): File {
        val classDir = File(baseDir, encode(id.type!!.name))
        return File(classDir, encode(id.key as String))
    }

    private fun deleteFiles(filter: Predicate<Record<*>>): List<Record<*>> {
        val result = Lists.newArrayList<Record<*>>()
        for (r in listFiles(filter)) {
            // Files that cannot be deleted are silently left out of the result.
            if (r.file.delete()) {
                result.add(r)
            }
        }
        return result
    }

    /**
     * Files whose type class cannot be loaded produce a null Id and are dropped before the
     * caller's predicate runs.
     */
    private fun listFiles(filter: Predicate<Record<*>>): List<Record<*>> {
        // Temp files of unfinished writes end in TMP_SUFFIX, which decode rejects, so they are skipped.
        return FluentIterable.from(Files.fileTraverser().depthFirstPreOrder(baseDir)).filter(Files.isFile())
                .filter { f -> !f!!.name.endsWith(TMP_SUFFIX) }
                .transform { f -> getIdForFile(f!!)?.let { @Suppress("UNCHECKED_CAST") Record<Any?>(it as Id<Any?>, f) } }
                .filterNotNull().filter { r -> filter.apply(r) }
    }

    private fun getIdForFile(f: File): Id<*>? {
        // A name that is not valid base64url makes decode throw, which deleteAll rewraps as
        // PersistenceException.
        val dirName = decode(f.parentFile!!.name)
        val idKey = decode(f.name)
        var c: Class<*>?
        try {
            c = Class.forName(dirName)
        } catch (e: ClassNotFoundException) {
            Logger.e(e, "cannot find class named '%s'", dirName)
            return null
        }

        return Id.of(c!!, idKey)
    }

    private fun deleteFile(file: File?) {
        // Null or absent files are ignored, and a failed delete is only logged, never thrown.
        if (file != null && file.exists() && !file.delete()) {
            Logger.w("unable to delete file %s", file.absolutePath)
        }
    }

    private fun makeTmpFile(file: File): File {
        Files.createParentDirs(file)
        // createTempFile picks a unique name starting with the target's name and creates that file
        // on disk.
        val tmp = File.createTempFile(file.name, TMP_SUFFIX, file.parentFile)
        // The freshly created file is deleted so only its unique name is kept; the caller's
        // FileOutputStream or writer then recreates it.
        if (tmp.exists()) {
            if (!tmp.delete()) {
                throw PersistenceException("unable to delete tmp file %s",
                        tmp.absolutePath)
            }
        } else if (!tmp.parentFile!!.exists()) {
            Files.createParentDirs(tmp)
        }
        return tmp
    }

    companion object {
        /**
         * The same suffix is used both when creating temporary files and when listFiles filters
         * them out, so the two must stay in step.
         */
        private val TMP_SUFFIX = ".tmp"
    }
}
