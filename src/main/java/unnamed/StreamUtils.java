/*
 * Closes a media3 DataSource, doing nothing for null and swallowing any IOException thrown by
 * close.
 */
package unnamed;

import java.io.IOException;

public abstract class StreamUtils {
    public static void closeQuietly(androidx.media3.datasource.DataSource source) {
        if (source != null) {
            try {
                source.close();
            } catch (IOException e) {
            }
        }
    }
}
