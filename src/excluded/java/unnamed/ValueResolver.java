package unnamed;

/**
 * Resolves a {@link DataConverter} by name.
 */
public abstract class ValueResolver {
    /**
     * Returns the converter for the given name, or null if there is none.
     */
    abstract public DataConverter lookup(String name);

    /**
     * Returns the converter for the given name, falling back to a default one
     * when {@link #lookup(String)} returns null.
     */
    public final DataConverter resolve(String name) {
        // Throws NullPointerException for a null name before any lookup.
        name.getClass();
        DataConverter codec = lookup(name);
        // A null from lookup falls back to the default converter for the same name.
        return (codec != null) ? codec : DefaultDataConverter.forName(name);
    }
}
