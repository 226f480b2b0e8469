/*
 * Singleton mapper that returns its input cast to MappedResult; a non-null input of another type
 * throws.
 */
package unnamed;

public final class ToMappedResultFunction implements Mapper2 {

    public static final ToMappedResultFunction INSTANCE = new ToMappedResultFunction();

    @Override
    public final Object apply(Object obj) {
        return (MappedResult) obj;
    }
}
