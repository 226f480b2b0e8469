/*
 * Stores objects and raw text as files under baseDir, one directory per type and one file per key,
 * and reads, lists and deletes them again. Each public operation wraps a package-private worker
 * method in an rx.c built by bhr.a, with the write pool for stores and deletes and the read pool
 * for reads; storeFromReader instead runs directly on the caller's thread. Writes go to a
 * temporary file in the target directory that is then renamed over the record file. fileForId
 * builds the path from an Id, and getIdForFile rebuilds the Id from a path when records are
 * listed.
 */
package com.peltador.android.io.persistence;

import com.google.common.base.c;
import com.google.common.base.e;
import com.google.common.base.k;
import com.google.common.base.l;
import com.google.common.collect.Lists;
import com.google.common.io.BaseEncoding;
import com.google.common.io.Files;
import com.google.common.io.b;
import com.google.gson.Gson;
import com.peltador.android.io.Id;
import com.peltador.android.io.persistence.ex.PersistenceException;
import com.peltador.android.io.persistence.ex.RecordNotFoundException;
import com.peltador.android.io.serialization.GsonSerializationEngine;
import com.peltador.android.io.serialization.SerializationEngine;
import com.peltador.android.io.serialization.SerializationException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.internal.util.RxThreadFactory;

import unnamed.ajy;
import unnamed.bhm;
import unnamed.bhr;

public class FilesystemPersistenceManager implements PersistenceManager {
    private static final String TMP_SUFFIX = ".tmp";
    /**
     * A fixed pool of one thread runs queued store and delete tasks one at a time, in submission
     * order.
     */
    public static final int DEFAULT_WRITE_THREADS = 1;
    public static final int DEFAULT_READ_THREADS = 5;
    private static final String WRITE_THREAD_NAME_PREFIX = "FilesystemPersistenceManager-write-";
    private static final String READ_THREAD_NAME_PREFIX = "FilesystemPersistenceManager-read-";

    private final File baseDir;

    private final SerializationEngine serializationEngine;
    private final ExecutorService ioWritePool;
    private final ExecutorService ioReadPool;

    public FilesystemPersistenceManager(final Gson gsonEngine, final File baseDir) {
        this(new GsonSerializationEngine(gsonEngine), baseDir);
    }

    public FilesystemPersistenceManager(final SerializationEngine serializationEngine, final File baseDir) {
        this(serializationEngine, baseDir, DEFAULT_READ_THREADS, DEFAULT_WRITE_THREADS);
    }

    /**
     * Thread counts go straight to Executors.newFixedThreadPool, which rejects values below one.
     */
    public FilesystemPersistenceManager(final SerializationEngine serializationEngine, final File baseDir,
                                        final int readThreads,
                                        final int writeThreads) {
        this.serializationEngine = serializationEngine;
        this.baseDir = baseDir;
        this.ioWritePool = Executors.newFixedThreadPool(writeThreads,
                new RxThreadFactory(WRITE_THREAD_NAME_PREFIX));
        this.ioReadPool = Executors.newFixedThreadPool(readThreads,
                new RxThreadFactory(READ_THREAD_NAME_PREFIX));
    }

    /**
     * Creates a uniquely named temp file beside the target, then deletes it so that the caller's
     * output stream creates it afresh; same directory keeps the later rename within one
     * filesystem.
     */
    private static File makeTmpFile(final File file) throws IOException {
        // creates the parent directories of the target file
        Files.l(file);

        final File tmpFile = File.createTempFile(file.getName(), TMP_SUFFIX, file.getParentFile());
        if (tmpFile.exists()) {
            if (!tmpFile.delete()) {
                throw new PersistenceException("unable to delete tmp file %s", tmpFile.getAbsolutePath());
            }
        } else {
            if (!tmpFile.getParentFile().exists()) {
                Files.l(tmpFile);
            }
        }

        return tmpFile;
    }

    /**
     * Turns a directory or file name back into text by running it through the same BaseEncoding
     * configuration as encode and reading the bytes as UTF-8.
     */
    private static String decode(final String part) {
        return new String(BaseEncoding.avg().avf().K(part), c.UTF_8);
    }

    private static String encode(final String part) {
        return BaseEncoding.avg().avf().encode(part.getBytes(c.UTF_8));
    }

    /**
     * Reverses the layout of fileForId: the parent directory name is the encoded class name and
     * the file's own name is the encoded key, so baseDir/encode("a.B")/encode("k") yields an Id of
     * type a.B with key "k". Returns null when the class cannot be loaded.
     */
    private Id getIdForFile(final File dir) {
        final String className = decode(dir.getParentFile().getName());
        final String key = decode(dir.getName());

        Class<?> type = null;
        try {
            type = Class.forName(className);
        } catch (final ClassNotFoundException e) {
            ajy.b(e, "cannot find class named '%s'", className);
            return null;
        }

        return Id.of(type, key);
    }

    /**
     * Path is baseDir, then the encoded fully qualified type name, then the encoded key; encoding
     * keeps keys with characters like '/' from being read as path separators.
     */
    private <T> File fileForId(final Id<T> id) {
        final File typeDir = new File(baseDir, encode(id.getType().getName()));

        return new File(typeDir, encode(id.getKey()));
    }

    /**
     * Walks from baseDir, drops names ending in ".tmp" so half-written temp files are never
     * reported, maps each file to a Record through getIdForFile, and only then applies the
     * caller's filter.
     */
    private List<Record<?>> listFiles(final l<Record<?>> filter) throws IOException {
        return Files.avi().dD(baseDir)
                .c(Files.avj())
                .c((l<File>) f -> !f.getName().endsWith(TMP_SUFFIX))
                .b(new e<File, Record<?>>() {
                    @Override
                    public Record apply(File file) {
                        return new Record<>(getIdForFile(file), file);
                    }
                })
                .c(filter)
                .asT();
    }

    @Override
    public <T> rx.c<Record<T>> store(final Id<T> id, final T object) {
        return bhr.a(() -> this.storeOne(id, object), bhm.i(ioWritePool));
    }

    <T> Record<T> storeOne(final Id<T> id, final T object) {
        // Serializes into a temp file and renames it onto the record file, so readers see either
        // the old file or the complete new one.
        final File id_file = fileForId(id);

        OutputStream outputStream = null;
        File tmpFile = null;
        try {
            tmpFile = makeTmpFile(id_file);

            outputStream = new FileOutputStream(tmpFile);
            serializationEngine.serialize(object, outputStream);
            outputStream.flush();
            // Closed before the rename so that all bytes are written and the handle is released;
            // the second close in finally then does nothing.
            outputStream.close();
            if (tmpFile.renameTo(id_file)) {
                return new Record<>(id, id_file);
            } else {
                throw new PersistenceException("unable to rename temporary file %s to %s", tmpFile.getAbsolutePath(), id_file.getAbsolutePath());
            }

        } catch (final IOException | SerializationException e) {
            throw new PersistenceException(e, "cannot save %s to storage", id);
        } finally {
            closeQuietly(outputStream);
            // After a successful rename the temp file no longer exists and deleteFile skips it;
            // after any failure this removes the partial temp file.
            deleteFile(tmpFile);
        }
    }

    @Override
    public <T> rx.c<Record<T>> storeString(final Id<T> id, final String string) {
        return bhr.a(() -> this.storeOneAsString(id, string), bhm.i(ioWritePool));
    }

    /**
     * Unlike the other operations this runs synchronously on the calling thread rather than on the
     * write pool.
     */
    @Override
    public <T> Record<T> storeFromReader(final Id<T> id, final Reader reader) {
        return this.storeOneFromReader(id, reader);
    }

    <T> Record<T> storeOneAsString(final Id<T> id, final String string) {
        final StringReader stringReader = new StringReader(string);
        return this.storeOneFromReader(id, stringReader);
    }

    <T> Record<T> storeOneFromReader(final Id<T> id, final Reader reader) {
        final File id_file = fileForId(id);
        File tmpFile = null;
        BufferedWriter writer = null;

        try {
            tmpFile = makeTmpFile(id_file);
            writer = Files.a(tmpFile, c.UTF_8);
            b.a(reader, writer);
            reader.close();
            writer.close();
            if (tmpFile.renameTo(id_file)) {
                return new Record<>(id, id_file);
            } else {
                throw new PersistenceException("unable to rename temporary file %s to %s",
                        tmpFile.getAbsolutePath(), id_file.getAbsolutePath());
            }

        } catch (final IOException e) {
            throw new PersistenceException(e, "cannot save %s to storage", id);
        } finally {
            closeQuietly(writer);
            closeQuietly(reader);
            deleteFile(tmpFile);
        }
    }

    @Override
    public <T> rx.c<T> read(final Id<T> id) {
        return bhr.a(() -> {
            try {
                return this.readOne(id);
            } catch (final IOException e) {
                throw new PersistenceException(e, "cannot read %s", id);
            }
        }, bhm.i(ioReadPool));
    }

    /**
     * The existence check sits outside the try so RecordNotFoundException reaches the caller
     * unwrapped; every error raised while opening or deserializing is wrapped in
     * PersistenceException.
     */
    @SuppressWarnings("unchecked") <T> T readOne(final Id<T> id) throws IOException {
        final File recordFile = fileForId(id);

        if (!recordFile.exists()) {
            throw new RecordNotFoundException(id);
        }

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(recordFile);
            return serializationEngine.deserialize(id.getType(), inputStream);
        } catch (final Throwable e) {
            throw new PersistenceException(e, "cannot retrieve %s from storage", id);
        } finally {
            closeQuietly(inputStream);
        }
    }

    @Override
    public <T> rx.c<Reader> getReader(final Id<T> id) {
        return bhr.a(() -> this.readOneAsReader(id), bhm.i(ioReadPool));
    }

    <T> Reader readOneAsReader(final Id<T> id) {
        try {
            final File file = fileForId(id);
            k.checkNotNull(file);
            final Charset charset = c.UTF_8;
            k.checkNotNull(charset);
            return new BufferedReader(new InputStreamReader(new FileInputStream(file), charset), 40000);
        } catch (final Exception e) {
            throw new RecordNotFoundException(e, id);
        }
    }

    @Override
    public <T> rx.c<String> readString(final Id<T> id) {
        return bhr.a(() -> this.readOneAsString(id), bhm.i(ioReadPool));
    }

    <T> String readOneAsString(final Id<T> id) {
        BufferedReader reader = null;
        try {
            reader = (BufferedReader) this.readOneAsReader(id);
            final StringBuilder sb = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                sb.append(line);
                sb.append("\n");
                line = reader.readLine();
            }

            return sb.toString();
        } catch (final Throwable e) {
            throw new PersistenceException(e, "cannot retrieve %s from storage", id);
        } finally {
            closeQuietly(reader);
        }
    }

    /**
     * Only checks that the file exists; nothing is read or deserialized.
     */
    @Override
    public <T> rx.c<Record<T>> getRecord(final Id<T> id) {
        return bhr.a(() -> {
            final File recordFile = fileForId(id);

            if (!recordFile.exists()) {
                throw new RecordNotFoundException(id);
            }

            return new Record<>(id, recordFile);

        }, bhm.i(ioReadPool));
    }


    @Override
    public <T> rx.c<Record<T>> delete(final Id<T> id) {
        return bhr.a(() -> this.deleteOne(id), bhm.i(ioWritePool));
    }

    <T> Record<T> deleteOne(final Id<T> id) {
        final File recordFile = fileForId(id);
        deleteFile(recordFile);

        return new Record<>(id, recordFile);
    }

    @Override
    public rx.c<List<Record<?>>> delete(final l<Record<?>> filter) {
        return bhr.a(() -> this.deleteAll(filter), bhm.i(ioWritePool));
    }

    List<Record<?>> deleteAll(final l<Record<?>> filter) {
        try {
            return deleteFiles(filter);
        } catch (final Throwable e) {
            throw new PersistenceException(e, "failed to delete list of files");
        }
    }

    /**
     * Returns only the records whose file was really deleted, so a record that could not be
     * removed is silently left out of the result.
     */
    private List<Record<?>> deleteFiles(final l<Record<?>> filter) throws IOException {
        final List<Record<?>> result = Lists.newArrayList();
        final List<Record<?>> records = listFiles(filter);
        for (final Record<?> r : records) {
            if (r.getFile().delete()) {
                result.add(r);
            }
        }
        return result;
    }

    /**
     * Accepts null and missing files so cleanup in finally blocks can call it unconditionally.
     */
    private static void deleteFile(final File file) {
        if (file != null && file.exists()) {
            if (!file.delete()) {
                ajy.w("unable to delete file %s", file.getAbsolutePath());
            }
        }
    }

    /**
     * Logs rather than throws so a close failure in a finally block cannot hide the original
     * exception or skip the temp-file cleanup after it.
     */
    private static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (final IOException e) {
                ajy.w(e);
            }
        }
    }
}
