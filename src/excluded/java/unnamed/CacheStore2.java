/*
 * Declares a keyed store with typed put methods, get, remove, a timestamp, an enabled switch and a
 * status. It also declares a nested Session2 view of it. Each mutator returns CacheStore2, so
 * calls can be chained before commit, clear or reset.
 */
package unnamed;

public interface CacheStore2 extends CacheBase {
    Identifier identifier();
    CacheStore2 putNumber(String key, Number value);
    long getTimestamp();
    CacheStore2 putString(String key, String value);
    Session2 session();
    CacheStore2 remove(String key);
    void clear();
    Object get(String key);
    CacheStore2 put(String key, Object value);
    void setTimestamp(long ts);
    CacheStore2 putBoolean(String key, boolean value);
    CacheStore2 setEnabled(boolean enabled);
    CacheStore2 putText(CharSequence text);
    void commit();
    CacheStore2 reset();
    StoreStatus status();

    public interface Session2 {
        Identifier identifier();
        long getTimestamp();
        int size();
        Startable startable();
        SessionEntry current();

        public interface Holder extends Session2 {
        }
    }
}
