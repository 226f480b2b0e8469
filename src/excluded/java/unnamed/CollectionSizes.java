package unnamed;

public abstract class CollectionSizes {
    public static final int sizeOf(SizedContainer container) {
        // Throws NullPointerException on a null container before its items are read.
        container.getClass();
        return container.getItems().size();
    }
}
