/*
 * Empty abstract base whose only role is to make subclasses Closeable.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase implements Closeable {
}
