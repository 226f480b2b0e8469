/*
 * Holds a file name, id and timestamp, plus a lock flag and expiry fixed at construction. The
 * processed flag is the only mutable field and always starts false.
 */
package unnamed;

public final class TimedEntry {
    public final String fileName;
    public final String id;
    public final long timestamp;
    public boolean processed;
    public final boolean locked;
    public final long expiry;

    public TimedEntry(String fileName, String id, long timestamp) {
        // Short form of the constructor: the entry is unlocked and its expiry is 0.
        this(fileName, id, timestamp, false, 0L);
    }

    public TimedEntry(String fileName, String id, long timestamp, boolean locked, long expiry) {
        this.fileName = fileName;
        this.id = id;
        this.timestamp = timestamp;
        this.processed = false;
        this.locked = locked;
        this.expiry = expiry;
    }
}
