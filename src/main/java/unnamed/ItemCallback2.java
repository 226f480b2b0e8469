/*
 * Receives calls to add or remove an Item, to clear, and to release.
 */
package unnamed;

public interface ItemCallback2 {
    void addItem(Item item);
    void clear();
    void removeItem(Item item);
    void release();
}
