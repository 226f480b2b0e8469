package unnamed;

/**
 * The reader's current state as a number; StatusReporter resets it to -1.
 */
public interface ReaderState {
    void setCurrent(int current);
}
