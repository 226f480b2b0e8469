/*
 * Callback that receives an ItemModel, a y74 value and an int id.
 */
package unnamed;

public interface ItemCallback {
    void onItem(ItemModel item, y74 composer, int id);
}
