/*
 * Stores persistence records as files under a base directory, one file per Id at baseDir/type/key.
 * Both the class name and the key are UTF-8 bytes encoded as unpadded Base64url, and a regex maps
 * file paths back to Ids. Writers either overwrite the target directly, or write a ".tmp" sibling
 * that promoteTmpFile renames into place and deleteTmpFile discards. Listing walks the tree
 * breadth-first, wraps each file as a Record, filters by the caller's predicates and returns
 * matching paths; deleteFiles uses this for bulk removal.
 */
package com.peltador.android.io.persistence;

import com.google.common.base.Charsets;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import com.google.common.io.BaseEncoding;
import com.google.common.io.Files;
import com.peltador.android.io.Id;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class FilesystemAdapter {
    private static final Logger logger = LoggerFactory.getLogger(FilesystemAdapter.class);
    private static final String TMP_SUFFIX = ".tmp";
    /**
     * Sentinel returned by both lastModified overloads when the file is absent.
     */
    public static final long NO_DATE = -1L;

    /**
     * transforms a File into a corresponding {@link Record}
     */
    private final Function<File, Record> fileRecordTransformer = new Function<File, Record>() {
        @Override
        public Record apply(File file) {
            // Marked as existing because it comes from a walk of real files. The Id is null for
            // paths the regex rejects, such as ".tmp" files.
            return new Record(file.getAbsolutePath(), getIdForAbsolutePath(file.getAbsolutePath()), true, file.lastModified());
        }
    };

    /**
     * extracts absolute path (document ID) from a Record
     */
    private final Function<Record, String> fileRecordPathExtractor = new Function<Record, String>() {
        @Override
        public String apply(Record record) {
            return record.getPath();
        }
    };

    protected final String baseDir;

    protected final Pattern absolutePathPattern;

    FilesystemAdapter(String baseDir) throws IOException {
        // A trailing separator is added only when absent, so "/d" and "/d/" give the same base and
        // later joins never double it.
        this.baseDir = baseDir + (baseDir.endsWith(File.separator) ? "" : File.separator);
        // Matches exactly two '/'-free segments below baseDir, the second also '.'-free, the layout
        // built by getAbsolutePath. Example: baseDir "/d/" and "/d/YWI/eHk" give groups "YWI" and "eHk".
        absolutePathPattern = Pattern.compile(this.baseDir + "([^/]+)/([^/.]+)");
    }

    boolean exists(Id id) {
        return exists(getAbsolutePath(id));
    }

    Long lastModified(Id id) throws IOException {
        String absolutePath = getAbsolutePath(id);

        if (exists(absolutePath)) {
            return lastModified(absolutePath);
        } else {
            return NO_DATE;
        }
    }

    InputStream openInputStream(Id id) throws IOException {
        return openInputStream(getAbsolutePath(id));
    }

    OutputStream openOutputStream(Id id) throws IOException {
        String absolutePath = getAbsolutePath(id);

        // write into new file
        if (exists(absolutePath)) {
            deleteFile(absolutePath);
        }
        // Parent directories are created on the first write for a type, since each type gets its
        // own subdirectory.
        if (!parentExists(absolutePath)) {
            mkdirParent(absolutePath);
        }
        return openOutputStream(absolutePath);
    }

    OutputStream openTmpFileOutputStream(Id id) throws IOException {
        String tmpFile = mkTmp(getAbsolutePath(id));

        // write into new file
        if (exists(tmpFile)) {
            deleteFile(tmpFile);
        }
        if (!parentExists(tmpFile)) {
            mkdirParent(tmpFile);
        }
        return openOutputStream(tmpFile);
    }

    void promoteTmpFile(Id id) throws IOException {
        String absolutePath = getAbsolutePath(id);
        // renameTo reports failure by returning false rather than throwing, so that result is
        // turned into an IOException here.
        if (!move(mkTmp(absolutePath), absolutePath)) {
            throw new IOException("failed to rename temporary file onto " + absolutePath);
        }
    }

    boolean deleteTmpFile(Id id) throws IOException {
        return deleteFile(mkTmp(getAbsolutePath(id)));
    }

    boolean deleteFile(Id id) throws IOException {
        return deleteFile(getAbsolutePath(id));
    }

    /**
     * @return the list of Records which were deleted
     */
    final List<Record> deleteFiles(Predicate... predicates) throws IOException {
        List<Record> deleted = Lists.newArrayList();
        // Each Record is built after its delete, so it reports exists false and lastModified
        // NO_DATE. Files whose delete returns false are left out of the result.
        for (String file : listFiles(predicates)) {
            if (deleteFile(file)) {
                deleted.add(createRecord(file));
            }
        }
        return deleted;
    }

    void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                logger.warn("failed to close {}, caught a {}: {}", closeable.getClass().getSimpleName(), e.getClass().getSimpleName(),
                        e.getMessage());
            }
        }
    }

    String getAbsolutePath(Id id) {
        // Base64url uses '-' and '_' in place of '+' and '/', and padding is omitted, so neither
        // segment can contain '/', '.' or '='. This is what lets absolutePathPattern split the
        // path back into its two parts.
        return baseDir + encode(id.getType().getName()) + "/" + encode(id.getKey());
    }

    private static String encode(String in) {
        return BaseEncoding.base64Url().omitPadding().encode(in.getBytes(Charsets.UTF_8));
    }

    private static String decode(String in) {
        return new String(BaseEncoding.base64Url().omitPadding().decode(in), Charsets.UTF_8);
    }

    private static String mkTmp(String absolutePath) {
        return absolutePath + TMP_SUFFIX;
    }

    protected Id getIdForAbsolutePath(String absolutePath) {
        Id id = null;
        Matcher m = absolutePathPattern.matcher(absolutePath);
        // Paths outside the layout, including ".tmp" files whose '.' the second group rejects, are
        // logged and give a null Id. The same happens when a decoded class name cannot be loaded.
        if (!m.matches()) {
            logger.error("unable to extract record type/key for path {}", absolutePath);
        } else {
            String typeName = decode(m.group(1));
            String key = decode(m.group(2));
            try {
                @SuppressWarnings("rawtypes")
                Class<?> clazz = Class.forName(typeName);
                id = Id.of(clazz, key);
            } catch (ClassNotFoundException e) {
                logger.error("cannot find class named '{}'", typeName);
            }
        }
        return id;
    }

    <T> Record<T> createRecord(Id<T> id) throws IOException {
        return new Record<T>(getAbsolutePath(id), id, exists(id), lastModified(id));
    }

    <T> Record<T> createRecord(String absolutePath) throws IOException {
        return new Record<T>(absolutePath, getIdForAbsolutePath(absolutePath), exists(absolutePath), lastModified(absolutePath));
    }

    boolean exists(String absolutePath) {
        return new File(absolutePath).exists();
    }

    long lastModified(String absolutePath) throws IOException {
        File file = new File(absolutePath);

        if (file.exists()) {
            return file.lastModified();
        } else {
            return NO_DATE;
        }
    }

    boolean deleteFile(String absolutePath) throws IOException {
        return new File(absolutePath).delete();
    }

    boolean parentExists(String absolutePath) {
        // getParentFile is non-null for paths from getAbsolutePath, since each one lies in a type
        // subdirectory below baseDir.
        return new File(absolutePath).getParentFile().exists();
    }

    void mkdirParent(String absolutePath) throws IOException {
        Files.createParentDirs(new File(absolutePath));
    }

    boolean move(String absolutePathFrom, String absolutePathTo) throws IOException {
        return new File(absolutePathFrom).renameTo(new File(absolutePathTo));
    }

    InputStream openInputStream(String absolutePath) throws IOException {
        return new FileInputStream(absolutePath);
    }

    OutputStream openOutputStream(String absolutePath) throws IOException {
        return new FileOutputStream(absolutePath);
    }

    List<String> listFiles(Predicate... predicates) throws IOException {
        // With no predicates, Predicates.and is always true, so every file under baseDir is
        // listed, ".tmp" files included.
        Predicate finalPredicate = Predicates.and(predicates);

        // Files.isFile drops directories, such as the per-type subdirectories, before any Records
        // are made.
        return Files.fileTreeTraverser().breadthFirstTraversal(new File(baseDir)) // traverse files under baseDir
                .filter(Files.isFile()) // only keep files
                .transform(fileRecordTransformer) // convert to Record
                .filter(finalPredicate) // only keep files matching finalPredicate
                .transform(fileRecordPathExtractor) // extract path (document ID)
                .toList();
    }
}
