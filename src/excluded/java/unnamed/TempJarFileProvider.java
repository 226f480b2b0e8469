/*
 * Supplies the File drgd/pcam.jar.tmp under the directory returned by dirProvider. get only builds
 * the path and does not create the file.
 */
package unnamed;

import java.io.File;

public final class TempJarFileProvider implements ValueProvider {
    public final SessionStore2 dirProvider;

    public TempJarFileProvider(SessionStore2 sessionStore2) {
        this.dirProvider = sessionStore2;
    }

    public static TempJarFileProvider create(SessionStore2 factory) {
        return new TempJarFileProvider(factory);
    }

    @Override
    public final Object get() {
        File dataDirectory = ((File) dirProvider.get());
        File cacheDir = new File(dataDirectory, "drgd");
        return new File(cacheDir, "pcam.jar.tmp");
    }
}
