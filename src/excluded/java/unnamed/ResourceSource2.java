/*
 * Single-method source whose load returns a LoadedResource or throws IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceSource2 {
    LoadedResource load() throws IOException;
}
