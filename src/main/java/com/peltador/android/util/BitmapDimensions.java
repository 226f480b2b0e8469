package com.peltador.android.util;

/**
 * The pixel size of a stored image, read without decoding its pixels.
 */
public class BitmapDimensions {

    public final int width;
    public final int height;

    public BitmapDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
