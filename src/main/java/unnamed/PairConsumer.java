package unnamed;

// Consumes two byte arrays.
public interface PairConsumer {
    void consume(byte[] s, byte[] t);
}
