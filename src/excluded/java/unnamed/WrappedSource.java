package unnamed;

/**
 * Holds one WrappedValue and returns it unchanged.
 */
public final class WrappedSource implements ValueWrapper {
    public final WrappedValue source;

    public WrappedSource(WrappedValue source) {
        this.source = source;
    }

    public final WrappedValue getSource() {
        return this.source;
    }
}
