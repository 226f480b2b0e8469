/*
 * Stores objects as one file per id under a base directory, and wraps each blocking store, read,
 * lookup or delete in an Observable that runs on its own executor. Reads and lookups share a
 * five-thread pool, while stores and deletes share a single thread, so writes run one at a time.
 * Stores write to a temporary file first and then rename it onto the target.
 */
package com.peltador.android.io.persistence

import com.google.gson.Gson
import com.peltador.android.io.Id
import com.peltador.android.io.persistence.ex.PersistenceException
import com.peltador.android.io.persistence.ex.RecordNotFoundException
import com.peltador.android.io.serialization.GsonSerializationEngine
import com.peltador.android.io.serialization.SerializationEngine
import com.peltador.android.io.serialization.SerializationException

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.internal.schedulers.RxThreadFactory
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A simple implementation of [PersistenceManager] that persists objects to files in a configurable directory.
 */
class FileSystemPersistenceManager(private val serializationEngine: SerializationEngine, fileStore: FileStore) : PersistenceManager {

    private val fileStore: FileStore
    /**
     * Five threads, so up to five reads or record lookups can run at once.
     */
    private val ioReadPool: ExecutorService
    /**
     * A single thread, so stores and deletes run one after another in the order they are
     * scheduled.
     */
    private val ioWritePool: ExecutorService

    init {

        this.fileStore = fileStore
        this.ioReadPool = Executors.newFixedThreadPool(DEFAULT_READ_THREADS, RxThreadFactory(READ_THREAD_PREFIX))
        this.ioWritePool = Executors.newFixedThreadPool(DEFAULT_WRITE_THREADS, RxThreadFactory(WRITE_THREAD_PREFIX))
    }

    /**
     * Nothing is deleted until subscription; it then emits a Record holding the id and the file
     * path.
     */
    override fun <T> delete(id: Id<T>) =
        ObservableFromCallable {
            deleteOne(id)
        }.subscribeOn(Schedulers.from(ioWritePool))

    internal fun <T> deleteOne(id: Id<T>): Record<T> {
        val file = fileForId(id, fileStore.baseDir)
        fileStore.deleteFile(file)
        return Record(id, file)
    }


    /**
     * The callable returns an inner Observable, and switchMap flattens it, so a missing file
     * completes without emitting instead of raising an error.
     */
    override fun <T> getRecord(id: Id<T>) = ObservableFromCallable {
        val file = fileForId(id, fileStore.baseDir)
        if (!file.exists()) Observable.empty<Record<T>>() else Observable.just(Record(id, file))
    }.subscribeOn(Schedulers.from(ioReadPool)).switchMap { r -> r }


    override fun <T> read(id: Id<T>) = Observable.fromCallable {
        readOne(id)
    }.subscribeOn(Schedulers.from(ioReadPool))


    /**
     * The not-found check sits outside the try, so RecordNotFoundException reaches subscribers
     * unwrapped, while any stream or deserialization failure becomes a PersistenceException.
     */
    internal fun <T> readOne(id: Id<T>): T {
        val file = fileForId(id, fileStore.baseDir)
        if (!file.exists()) {
            throw RecordNotFoundException(id)
        }

        var inStream: FileInputStream? = null
        try {
            inStream = FileInputStream(file)
            return serializationEngine.deserialize<T>(id.type, inStream)
        } catch (t: Throwable) {
            throw PersistenceException(t, "cannot retrieve %s from storage", id)
        } finally {
            if (inStream != null) {
                closeQuietly(inStream)
            }
        }
    }


    override fun <T> store(id: Id<T>, storableObj: T): Observable<Record<T>> {
        return ObservableFromCallable { storeOne(id, storableObj) }.subscribeOn(Schedulers.from(ioWritePool))
    }

    internal fun <T> storeOne(id: Id<T>, storableObj: T): Record<T> {
        val file = fileForId(id, fileStore.baseDir)
        var tmpFile: File? = null
        var outStream: FileOutputStream? = null
        try {
            // Serialization writes into this temporary file, and only the rename below replaces
            // the target, so a serialization failure leaves the target untouched.
            tmpFile = fileStore.createTempFile(file)
            outStream = FileOutputStream(tmpFile)
            serializationEngine.serialize(storableObj, outStream)
            outStream.flush()

            outStream.close()

            // When renameTo returns false, this throws a PersistenceException, which the catch
            // rethrows unchanged after cleanup.
            if (!tmpFile.renameTo(file)) {
                throw PersistenceException("unable to rename temporary file %s to %s", tmpFile.absolutePath, file.absolutePath)
            }
            val result = Record(id, file)

            closeQuietly(outStream)

            fileStore.deleteFile(tmpFile)

            return result

        } catch (t: Throwable) {
            // Only IOException and SerializationException are wrapped; any other throwable,
            // including the rename PersistenceException, is rethrown as it is.
            var persistenceException = t
            if (t is IOException || t is SerializationException) {
                persistenceException = PersistenceException(t, "cannot save %s to storage", id)
            }
            if (outStream != null) {
                closeQuietly(outStream)
            }
            // On any failure the temporary file is removed before the exception is rethrown.
            fileStore.deleteFile(tmpFile)
            throw persistenceException
        }

    }

    companion object {
        private const val READ_THREAD_PREFIX = "FileSystemPersistenceManager-read-"
        private const val WRITE_THREAD_PREFIX = "FilesystemPersistenceManager-write-"
        private const val DEFAULT_READ_THREADS = 5
        private const val DEFAULT_WRITE_THREADS = 1

        /**
         * Pairs a Gson-backed serialization engine with a FileStore rooted at baseDir.
         */
        fun from(gson: Gson, baseDir: File): FileSystemPersistenceManager {
            return FileSystemPersistenceManager(GsonSerializationEngine(gson), FileStore(baseDir))
        }
    }


}
