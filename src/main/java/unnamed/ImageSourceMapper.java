/*
 * Maps Picasso's load origin to the matching ImageSource one-to-one and passes null through.
 */
package unnamed;

import com.peltador.android.image.loader.internals.ImageSource;
import com.squareup.picasso.Picasso;

public abstract class ImageSourceMapper {
    public static final ImageSource toImageSource(Picasso.LoadedFrom loadedFrom) {
        if (loadedFrom == null) {
            return null;
        }
        switch (loadedFrom) {
            case MEMORY:
                return ImageSource.MEMORY;
            case DISK:
                return ImageSource.DISK;
            case NETWORK:
                return ImageSource.NETWORK;
            default:
                // Any constant not listed goes to WhenBranches.noMatch, and null is returned only
                // if that call returns.
                WhenBranches.noMatch();
                return null;
        }
    }
}
