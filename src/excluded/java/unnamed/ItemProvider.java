/*
 * Supplies either the full item list or a single item looked up by its string id.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List getItems();

    ItemModel getItemById(String str);
}
