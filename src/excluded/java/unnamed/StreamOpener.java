/*
 * Declares one operation that opens an InputStream from a given Cache2.
 */
package unnamed;

import java.io.InputStream;

public interface StreamOpener {
    InputStream open(Cache2 cache2);
}
