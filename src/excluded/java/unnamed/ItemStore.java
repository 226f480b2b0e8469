/*
 * Contract for keeping SystemIdInfo entries under a work spec id and a generation. The default
 * methods split a WorkGenerationalId into those two parts and pass them to putItem or createItem.
 * Implementers supply the string-and-int versions, listing and removal.
 */
package unnamed;

import java.util.List;

public interface ItemStore {
    default void addSpec(WorkGenerationalId workGenerationalId) {
        workGenerationalId.getClass();
        putItem(workGenerationalId.getWorkSpecId(), workGenerationalId.getGeneration());
    }

    SystemIdInfo createItem(String str, int i);

    default SystemIdInfo createItemFor(WorkGenerationalId workGenerationalId) {
        workGenerationalId.getClass();
        return createItem(workGenerationalId.getWorkSpecId(), workGenerationalId.getGeneration());
    }

    List getItems();

    void putItem(String str, int i);

    void removeItem(SystemIdInfo systemIdInfo);

    void removeItemsNamed(String str);
}
