/*
 * Opens a classpath resource as a stream, read through a URL connection with caching turned off.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceLoader {
    public final InputStream getResourceAsStream(String path) {
        try {
            path.getClass();
            ClassLoader classLoader = ResourceLoader.class.getClassLoader();
            // A null class loader means this class came from the bootstrap loader, so lookup falls
            // back to the system class loader.
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path);
            }
            URL url = classLoader.getResource(path);
            if (url == null) {
                // Returns null when the resource is not found instead of throwing.
                return null;
            }
            URLConnection conn = url.openConnection();
            // Asks the connection not to reuse a cached copy, so each call gets a new stream.
            conn.setUseCaches(false);
            return conn.getInputStream();
        } catch (Throwable t) {
            // Checked exceptions such as IOException leave this method unchanged though it
            // declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
