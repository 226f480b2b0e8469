/*
 * Message channel with a suspending receive, text and binary send, and close.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import okio.ByteString;

public interface WebSocketChannel {
    Object receive(Continuation continuation);

    void send(ByteString bytes);

    void send(String text);

    void close();
}
