/*
 * Implements FileSystem by mapping each key file to a Master that keeps versioned copies of its
 * contents in a directory under root. A bounded cache creates and initialises the Masters lazily.
 * The read, write and exists methods all go through that cache, so a repeated key reuses the same
 * Master while it stays cached.
 */
package com.peltador.android.io.persistence.fs.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.io.Files;
import com.peltador.android.io.persistence.fs.FileSystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.BufferedSource;

public class FileSystemImpl implements FileSystem {

    final File root;
    LoadingCache<File, Master> masters;

    public FileSystemImpl(File root) throws IOException {
        // Holds at most 20 Masters. The loader reads root only when a key is first requested,
        // which is after the constructor has assigned it.
        this.masters = CacheBuilder.newBuilder()
                .maximumSize(20L)
                .build(new CacheLoader<File, Master>() {
                    @Override
                    public Master load(File key) throws Exception {
                        // The directory name comes from the key's absolute path, and init runs
                        // before the Master is cached.
                        return new Master(new File(FileSystemImpl.this.root, sanitize(key))).init();
                    }
                });

        this.root = root;
        Files.i(root);
    }

    @Override
    public BufferedSource read(File key) throws FileNotFoundException {
        // getUnchecked rethrows a checked loader failure, such as an IOException from init, as an
        // unchecked exception.
        return masters.getUnchecked(key).source();
    }

    @Override
    public void write(File key, BufferedSource contents) throws IOException {
        masters.getUnchecked(key).write(contents);
    }

    @Override
    public boolean exists(File key) {
        return masters.getUnchecked(key).exists();
    }

    private static String sanitize(File file) {
        return Files.hn(file.getAbsolutePath());
    }
}
