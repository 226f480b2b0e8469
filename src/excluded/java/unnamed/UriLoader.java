/*
 * Lets Glide load http and https Uris. Each Uri is turned into a GlideUrl and handed to a delegate
 * loader that turns GlideUrls into InputStreams. The factory gets that delegate from the
 * MultiModelLoaderFactory when the loader is built.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader implements ModelLoader {
    /**
     * The scheme must match exactly, so a null scheme or a capitalized one such as HTTP is not
     * handled.
     */
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader delegate;

    public static class UriLoaderFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory factory) {
            return new UriLoader(factory.build(GlideUrl.class, InputStream.class));
        }
    }

    public UriLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return handles((Uri) model);
    }

    public ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        // The whole Uri text becomes the URL, and the size and options go to the delegate
        // unchanged.
        return this.delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
    }

    public boolean handles(Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }
}
