/*
 * Callback interface receiving one Value per accept call.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Value value);
}
