/*
 * Helpers for an exoplayer2 data source. closeQuietly closes it, skipping null and swallowing
 * IOException. readAllBytes drains it into an array sized exactly to the data.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public abstract class StreamUtil2 {
    public static void closeQuietly(com.google.android.exoplayer2.upstream.a dataSource) {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException e) {
            }
        }
    }

    public static byte[] readAllBytes(com.google.android.exoplayer2.upstream.a dataSource) throws IOException {
        byte[] buffer = new byte[1024];
        int read = 0;
        int total = 0;
        while (read != -1) {
            // The buffer grows before each read, so the read length is never zero; 1024 bytes fill
            // the first buffer and the next read goes into a 2048-byte one.
            if (total == buffer.length) {
                buffer = Arrays.copyOf(buffer, buffer.length * 2);
            }
            read = dataSource.read(buffer, total, buffer.length - total);
            if (read != -1) {
                total += read;
            }
        }
        // Trims to the bytes actually read; a source that returns -1 at once yields an empty
        // array.
        return Arrays.copyOf(buffer, total);
    }
}
