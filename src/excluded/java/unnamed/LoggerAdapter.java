/*
 * Adapts a RequestLogger to HttpResponseLogger, forwarding each response's arguments unchanged and
 * in the same order to its log method.
 */
package unnamed;

import java.util.Map;

public final class LoggerAdapter implements HttpResponseLogger {
    public final RequestLogger delegate;

    public LoggerAdapter(RequestLogger requestLogger) {
        this.delegate = requestLogger;
    }

    @Override
    public final void logResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
        this.delegate.log(str, i, th, bArr, map);
    }
}
