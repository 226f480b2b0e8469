package com.peltador.android.persistence;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the cached images of an {@link ImageStorage}'s base dir: its plain files.
 */
class CachedImageFilter implements FileFilter {

    CachedImageFilter(ImageStorage storage) {
    }

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
