package com.peltador.android.persistence;

import android.graphics.Bitmap;

import com.peltador.android.result.BitmapResult;

import java.io.File;
import java.io.IOException;

/**
 * Writes a loaded bitmap to a file in one image format.
 */
public interface BitmapSaver {

    void compressAndSaveBitmap(File file, BitmapResult<Bitmap> result) throws IOException;
}
