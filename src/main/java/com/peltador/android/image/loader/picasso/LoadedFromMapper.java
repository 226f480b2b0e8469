/*
 * Converts Picasso's LoadedFrom into this package's ImageSource, matching each constant by name
 * and passing null through as null.
 */
package com.peltador.android.image.loader.picasso;

import com.peltador.android.image.loader.internals.ImageSource;
import com.squareup.picasso.Picasso;

import kotlin.NoWhenBranchMatchedException;

public final class LoadedFromMapper {

    public static final ImageSource toImageSource(final Picasso.LoadedFrom loadedFrom) {
        // This check comes first because a switch on a null enum throws NullPointerException.
        if (loadedFrom == null) {
            return null;
        }
        switch (loadedFrom) {
            case NETWORK: {
                return ImageSource.NETWORK;
            }
            case DISK: {
                return ImageSource.DISK;
            }
            case MEMORY: {
                return ImageSource.MEMORY;
            }
            // Reached only by a LoadedFrom constant not listed above.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
