/*
 * Decides whether to accept an object in a directory, given a flag.
 */
package unnamed;

import java.io.File;

public interface FileAcceptor {
  boolean accept(File dir, Object object, boolean flag);
}
