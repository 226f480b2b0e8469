/*
 * Closeable response exposing success, the body as a string or a stream, and an error text.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse extends Closeable {
    boolean isSuccessful();

    String getBodyString();

    InputStream getBodyStream() throws IOException;

    String error();
}
