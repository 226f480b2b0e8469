/*
 * Lists the entries of a directory that match a glob, collecting them into a List. The directory
 * stream is closed whether the collection succeeds or throws.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class DirectoryLister extends ListerBase {
    public static final List listDirectoryEntries(Path path, String str) throws IOException {
        DirectoryStream<Path> directoryStreamNewDirectoryStream = Files.newDirectoryStream(path, str);
        List listN1;
        try {
            // The stream is fully consumed while it is still open, and it is closed only after
            // this returns.
            listN1 = CollectionsKt.n1(directoryStreamNewDirectoryStream);
        } catch (Throwable e) {
            // On failure the stream is closed with the caught throwable passed along, and then
            // that same throwable propagates.
            try {
                throw e;
            } finally {
                Closeables.close(directoryStreamNewDirectoryStream, e);
            }
        }
        Closeables.close(directoryStreamNewDirectoryStream, null);
        return listN1;
    }

    public static List listDirectoryEntries$default(Path path, String str, int i, Object obj) throws IOException {
        // The 1 bit of the mask selects the default glob "*", which matches every entry.
        if ((i & 1) != 0) {
            str = "*";
        }
        return listDirectoryEntries(path, str);
    }
}
