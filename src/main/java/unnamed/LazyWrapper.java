package unnamed;

public abstract class LazyWrapper {
    public abstract Object unwrap();

    /**
     * The text form comes from the unwrapped value. A null from unwrap makes this call throw.
     */
    @Override
    public String toString() {
        return unwrap().toString();
    }
}
