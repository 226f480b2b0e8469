/*
 * Callbacks for an Item being added or removed.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemAdded(Item item);
    void onItemRemoved(Item item);
}
