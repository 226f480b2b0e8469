package unnamed;

import okio.ByteString;

/**
 * Two-way channel for binary and text frames. receive takes a continuation.
 */
public interface WebSocketChannel {
    Object receive(CoroutineContinuation continuation);

    void send(ByteString bytes);

    void send(String text);

    void close();
}
