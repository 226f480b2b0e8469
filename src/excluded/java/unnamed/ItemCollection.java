/*
 * An indexed, sized collection of items that also registers and unregisters listeners.
 */
package unnamed;

public interface ItemCollection {
    void addListener(CollectionListener listener);

    CollectionItem getItem(int position);

    void removeListener(CollectionListener listener);

    int size();
}
