package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Moves files, replacing an existing target.
 */
public final class FileMover {

    public static final FileMover INSTANCE = new FileMover();

    /**
     * Moves {@code sourceFile} to {@code targetFile}, replacing the target if it exists.
     * Returns false if the move fails with an {@link IOException}.
     */
    public final boolean moveFile(File sourceFile, File targetFile) {
        try {
            // REPLACE_EXISTING lets an existing target be overwritten. Any IOException, including
            // a failed replace, gives false and is not rethrown.
            Files.move(sourceFile.toPath(), targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        }
        catch (IOException e) {
            return false;
        }
    }
}
