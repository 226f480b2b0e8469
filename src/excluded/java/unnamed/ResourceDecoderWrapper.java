/*
 * Wraps another decoder so its decoded resource is returned as a lazily built bitmap drawable
 * resource tied to the given resources. The inner decoder alone decides which sources are handled.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;
import com.google.android.gms.common.internal.Preconditions;

public class ResourceDecoderWrapper implements ResourceDecoder {
    public final Resources resources;
    public final ResourceDecoder decoder;

    public ResourceDecoderWrapper(Resources resources, ResourceDecoder decoder) {
        // Both arguments are checked up front, so a null fails at construction instead of at first
        // decode.
        this.resources = (Resources) Preconditions.checkNotNull(resources);
        this.decoder = (ResourceDecoder) Preconditions.checkNotNull(decoder);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        Resource resource = decoder.decode(source, width, height, options);
        return LazyBitmapDrawableResource.obtain(resources, resource);
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        return decoder.handles(source, options);
    }
}
