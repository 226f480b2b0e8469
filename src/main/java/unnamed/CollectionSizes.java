package unnamed;

public abstract class CollectionSizes {
    public static final int sizeOf(SizedContainer container) {
        // Throws NullPointerException on a null container before its items are read.
        container.getClass();
        return container.getItems().size();
    }

    /**
     * The size to give a list built from the iterable: a collection's own size, else the default.
     */
    public static final int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
