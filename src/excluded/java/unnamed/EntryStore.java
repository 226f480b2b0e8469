/*
 * Keyed storage of entries, with per-key flags and an explicit flush.
 */
package unnamed;

public interface EntryStore {
    void flush();

    StoreEntry load(String key);

    void save(String key, StoreEntry entry);

    void setFlag(String key, boolean flag);
}
