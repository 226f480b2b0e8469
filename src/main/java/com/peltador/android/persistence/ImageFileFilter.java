package com.peltador.android.persistence;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the image files of an {@link ImageStorageDirectoryUtil}'s base dir: plain files, and with a
 * prefix only those whose names start with it (a null prefix takes them all).
 */
class ImageFileFilter implements FileFilter {

    private final String fileNameStartsWith;

    ImageFileFilter(ImageStorageDirectoryUtil directory, String fileNameStartsWith) {
        this.fileNameStartsWith = fileNameStartsWith;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && (fileNameStartsWith == null || file.getName().startsWith(fileNameStartsWith));
    }
}
