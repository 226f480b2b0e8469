/*
 * Contract for turning a File into a parsed value of any type.
 */
package unnamed;

import java.io.File;

public interface FileParser {
    Object parse(File file);
}
