/*
 * Wraps SyncPersistenceManager, which does the file work, in RxJava Singles run on two fixed
 * thread pools. Reads (getReader, getRecord, read, readString) go to a read pool of five threads
 * by default. Writes (both deletes, store, storeString) go to a write pool of one thread by
 * default. Each call hands a lambda and a scheduler over its pool to RxUtils.fromCallable and
 * narrows the resulting stream with firstOrError. storeFromReader is the one exception and runs
 * directly on the caller's thread.
 */
package com.peltador.android.io.persistence;

import com.google.gson.Gson;
import com.peltador.android.io.Id;
import com.peltador.android.io.persistence.ex.PersistenceException;
import com.peltador.android.io.persistence.ex.RecordNotFoundException;
import com.peltador.android.io.serialization.GsonSerializationEngine;
import com.peltador.android.io.serialization.SerializationEngine;

import io.reactivex.Single;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Reader;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.common.base.Predicate;
import unnamed.RxUtils;

/**
 * A functional, lightweight, asynchronous persistence manager that uses a filesystem for
 * underlying storage.
 */
public class LegacyFilesystemPersistenceManager implements LegacyPersistenceManager {
    /**
     * With a single write thread by default, pooled writes and deletes execute one at a time in
     * the order they reach the pool.
     */
    public static final int DEFAULT_READ_THREADS = 5;
    public static final int DEFAULT_WRITE_THREADS = 1;
    private static final String READ_THREAD_NAME_PREFIX =
            "LegacyFilesystemPersistenceManager-read-";
    private static final String WRITE_THREAD_NAME_PREFIX =
            "LegacyFilesystemPersistenceManager-write-";
    /**
     * Shared by every method and built from the serialization engine and base directory.
     */
    private final SyncPersistenceManager syncPersistenceManager;
    private final ExecutorService ioReadPool;
    private final ExecutorService ioWritePool;

    public LegacyFilesystemPersistenceManager(final Gson gson, final File baseDirectory) {
        this(new GsonSerializationEngine(gson),
                baseDirectory, DEFAULT_READ_THREADS, DEFAULT_WRITE_THREADS);
    }

    public LegacyFilesystemPersistenceManager(
            SerializationEngine serializationEngine, File baseDirectory) {
        this(serializationEngine, baseDirectory, DEFAULT_READ_THREADS, DEFAULT_WRITE_THREADS);
    }

    /**
     * Creates a {@link #LegacyFilesystemPersistenceManager} that stores objects using the provided
     * {@param SerializationEngine} in the given {@param baseDirectory}, reading with
     * {@param readThreadCount} threads and writing with {@param writeThreadCount} threads.
     */
    public LegacyFilesystemPersistenceManager(SerializationEngine serializationEngine, File baseDirectory,
                                        final int readThreadCount, final int writeThreadCount) {
        this.syncPersistenceManager = new SyncPersistenceManager(serializationEngine, baseDirectory);
        // Thread counts must be positive: Executors.newFixedThreadPool throws
        // IllegalArgumentException for zero or less, and RxThreadFactory names each thread with
        // the given prefix.
        this.ioWritePool = Executors.newFixedThreadPool(
                writeThreadCount,
                new RxThreadFactory(WRITE_THREAD_NAME_PREFIX));
        // Reads get a separate pool so they are not queued behind the write thread.
        this.ioReadPool = Executors.newFixedThreadPool(
                readThreadCount,
                new RxThreadFactory(READ_THREAD_NAME_PREFIX));
    }

    @Override
    public <T> Single<Record<T>> delete(final Id<T> id) {
        // Schedulers.from wraps the write pool as an RxJava scheduler; firstOrError yields the
        // first emitted value, or fails with NoSuchElementException if the stream completes empty.
        return RxUtils.<Record<T>>fromCallable(
                () -> syncPersistenceManager.deleteOne(id),
                Schedulers.from(ioWritePool)).firstOrError();
    }

    @Override
    public Single<List<Record<?>>> delete(Predicate<Record<?>> records) {
        return RxUtils.<List<Record<?>>>fromCallable(
                () -> syncPersistenceManager.deleteAll(records),
                Schedulers.from(ioWritePool)).firstOrError();
    }

    @Override
    public <T> Single<Reader> getReader(final Id<T> id) {
        return RxUtils.<Reader>fromCallable(
                () -> syncPersistenceManager.readOneAsReader(id),
                Schedulers.from(ioReadPool)).firstOrError();
    }

    @Override
    public <T> Single<Record<T>> getRecord(Id<T> id) {
        return RxUtils.<Record<T>>fromCallable(
                () -> {
                    // Only existence is checked: the Record wraps the file without reading or
                    // deserializing it, and a missing file fails the Single with
                    // RecordNotFoundException.
                    File file = syncPersistenceManager.fileForId(id);
                    if (!file.exists()) {
                        throw new RecordNotFoundException(id);
                    }
                    return new Record<>(id, file);
                },
                Schedulers.from(ioReadPool)).firstOrError();
    }

    @Override
    public <T> Single<T> read(final Id<T> id) {
        return RxUtils.<T>fromCallable(
                () -> {
                    // Any failure from the read, including deserialization errors, is rewrapped as
                    // a PersistenceException that carries the id.
                    try {
                        return syncPersistenceManager.readOne(id);
                    } catch (Exception e) {
                        throw new PersistenceException(e, "cannot read %s", id);
                    }
                },
                Schedulers.from(ioReadPool)).firstOrError();
    }

    @Override
    public <T> Single<String> readString(Id<T> id) {
        return RxUtils.<String>fromCallable(
                () -> syncPersistenceManager.readOneAsString(id),
                Schedulers.from(ioReadPool)).firstOrError();
    }

    @Override
    public <T> Single<Record<T>> store(final Id<T> id, final T t) {
        return RxUtils.<Record<T>>fromCallable(
                () -> syncPersistenceManager.storeOne(id, t),
                Schedulers.from(ioWritePool)).firstOrError();
    }

    /**
     * Runs synchronously on the calling thread.
     */
    @Override
    public <T> Record<T> storeFromReader(final Id<T> id, final Reader reader) {
        // Because it skips the write pool, this write is not queued behind pooled writes and can
        // overlap them.
        return syncPersistenceManager.storeOneFromReader(id, reader);
    }

    @Override
    public <T> Single<Record<T>> storeString(final Id<T> id, final String t) {
        return RxUtils.<Record<T>>fromCallable(
                () -> syncPersistenceManager.storeOneAsString(id, t),
                Schedulers.from(ioWritePool)).firstOrError();
    }
}
