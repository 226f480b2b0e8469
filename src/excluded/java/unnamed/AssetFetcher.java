/*
 * Loads a file from the app's assets for the coil3 image loader. The factory makes a fetcher only
 * when coil3.util.b.h returns true for the ResourceUri. fetch turns that URI's path into an asset
 * name, opens it, and wraps the buffered stream in a SourceResult marked as read from disk.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import coil3.decode.DataSource;

import java.io.InputStream;

import kotlin.collections.CollectionsKt;

public final class AssetFetcher implements m98 {
    public static final class Factory implements m98.a {
        @Override
        public m98 a(Object data, AppContextHolder options, coil3.e loader) {
            return this.newFetcherIfSupported(((ResourceUri)data), options, loader);
        }

        public m98 newFetcherIfSupported(ResourceUri data, AppContextHolder options, coil3.e loader) {
            // Returning null tells the loader that this factory does not take the data.
            return coil3.util.b.h(data) ? new AssetFetcher(data, options) : null;
        }
    }

    public final ResourceUri data;
    public final AppContextHolder options;

    public AssetFetcher(ResourceUri data, AppContextHolder options) {
        this.data = data;
        this.options = options;
    }

    @Override  // m98
    public Object fetch(Continuation continuation) {
        try {
            // Drops the first path segment and joins the rest with "/", so segments [a, b, c.png]
            // become the asset name "b/c.png"; the MIME type below is guessed from this same name.
            String s = CollectionsKt.C0(CollectionsKt.j0(UriPaths.segments(this.data), 1), "/", null, null, 0, null, null, 62, null);
            InputStream stream = this.options.getContext().getAssets().open(s);
            return new SourceResult(SourceFactoryKt.create(IoStreams.buffer(IoStreams.source(stream)), this.options.getFileSystem(), new tn0(s)), MimeTypes.INSTANCE.fromPath(s), DataSource.DISK);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including a checked IOException from open, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the same object is thrown whatever its type.
        throw (T) thrown;
    }
}
