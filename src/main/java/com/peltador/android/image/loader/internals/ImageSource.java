/*
 * Names where a loaded image came from; LoadedFromMapper produces these values.
 */
package com.peltador.android.image.loader.internals;

public enum ImageSource {
    MEMORY,
    DISK,
    NETWORK,
    ;
}
