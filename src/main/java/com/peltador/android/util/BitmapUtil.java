package com.peltador.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.InputStream;

/**
 * Decoding of stored images. A file or stream that is not an image decodes to null.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    public static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeStream(InputStream inputStream, Rect outPadding, BitmapFactory.Options options) {
        return BitmapFactory.decodeStream(inputStream, outPadding, options);
    }

    /**
     * Reads only the image's bounds; a file that is not an image gives -1 by -1.
     */
    public static BitmapDimensions readDimensions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new BitmapDimensions(options.outWidth, options.outHeight);
    }
}
