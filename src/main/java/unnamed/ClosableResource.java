package unnamed;

import java.io.Closeable;

// A Closeable whose close() throws no checked exception.
public interface ClosableResource extends Closeable {

    /**
     * Narrows Closeable.close() so callers need not catch IOException.
     */
    @Override
    void close();
}
