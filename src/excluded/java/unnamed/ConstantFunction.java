package unnamed;

/**
 * A function that always produces the same value.
 */
public final class ConstantFunction implements Mapper2<Void, Value> {
    public final Value value;

    /**
     * Creates the constant function.
     *
     * @param value value
     */
    public ConstantFunction(Value value) {
        this.value = value;
    }

    @Override
    public final Value apply(Void input) {
        // The input is ignored, and every call returns the instance given at construction.
        return this.value;
    }
}
