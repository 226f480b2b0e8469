/*
 * Key-addressed storage of byte streams, where each key is a File. Callers can read a source,
 * replace the contents from a source, or test whether a key is present.
 */
package com.peltador.android.io.persistence.fs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.BufferedSource;

public interface FileSystem {
    BufferedSource read(File key) throws FileNotFoundException;
    void write(File key, BufferedSource contents) throws IOException;
    boolean exists(File key);
}
