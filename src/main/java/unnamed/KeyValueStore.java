/*
 * Contract for a key-based store: membership check, removal, list lookup and listener
 * registration.
 */
package unnamed;

import java.util.List;

public interface KeyValueStore {
    boolean contains(String key);

    boolean remove(String key);

    List getList(String key);

    void addListener(StoreListener listener);
}
