/*
 * Marker interface adding no members to Closeable.
 */
package unnamed;

import java.io.Closeable;

public interface CloseableSource extends Closeable {
}
