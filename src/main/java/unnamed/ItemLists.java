/*
 * Declares three raw list getters for all items, completed ones and pending ones.
 */
package unnamed;

import java.util.List;

public interface ItemLists {
    List getCompleted();

    List getItems();

    List getPending();
}
