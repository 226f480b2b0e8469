/*
 * Single-method receiver through which implementations accept a PayloadEvent.
 */
package unnamed;

public interface PayloadSink {
    void onEvent(PayloadEvent payloadEvent);
}
