/*
 * Callback for logging one HTTP response with its name, status, error, body bytes and headers.
 */
package unnamed;

import java.util.Map;

public interface HttpResponseLogger {
    void logResponse(String name, int status, Throwable error, byte[] data, Map headers);
}
