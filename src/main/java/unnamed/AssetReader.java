/*
 * Opens files from an application's bundled assets by name.
 */
package unnamed;

import android.app.Application;
import android.content.res.AssetManager;

import java.io.InputStream;

public class AssetReader {
    public final AssetManager assets;

    public AssetReader(final Application application) {
        // The getClass() calls act as null checks on the application and its AssetManager.
        application.getClass();
        final AssetManager assets = application.getAssets();
        assets.getClass();
        this.assets = assets;
    }

    public AssetManager getAssets() {
        return this.assets;
    }

    public InputStream openAsset(final String assetName) {
        try {
            assetName.getClass();
            // The stream comes from getAssets(), so a subclass that overrides it changes the
            // source. Any failure, including a checked IOException for an absent asset, is
            // rethrown unchanged. The caller owns the stream and must close it.
            final InputStream stream = this.getAssets().open(assetName);
            stream.getClass();
            return stream;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
