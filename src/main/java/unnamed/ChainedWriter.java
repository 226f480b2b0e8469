/*
 * Chainable writer of booleans and strings; each call returns a writer and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ChainedWriter {
    ChainedWriter writeBoolean(boolean value) throws IOException;

    ChainedWriter writeString(String str) throws IOException;
}
