/*
 * Turns a byte flow into a streamable body through SourceResponseBody.unwrap and of.
 */
package unnamed;

public abstract class CoroutineBridge {
    public static final StreamableBody convertFlow(ByteFlow from) {
        return SourceResponseBody.of(SourceResponseBody.unwrap(from));
    }
}
