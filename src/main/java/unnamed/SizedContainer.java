package unnamed;

import java.util.List;

/**
 * Anything that holds a list of items, whose size {@link CollectionSizes#sizeOf} reads.
 */
public interface SizedContainer {
    List getItems();
}
