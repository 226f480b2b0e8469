/*
 * Keeps the cached state for one key: an id, a metadata value, a sorted set of fxk spans and a
 * list of RangeLock entries. findSpanOrHole returns either a stored span that covers a position or
 * a hole entry bounded by the next stored span. Locks are added only when they overlap no existing
 * lock, are checked with isRangeLocked and are released by start position. commitSpan swaps a span
 * for its committed form, renaming its file first when asked.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeSet;

public final class CachedContentRecord {
    public final int cacheId;
    public final String key;
    public final ArrayList locks;
    /**
     * This field is not final because updateMetadata replaces it.
     */
    public lw5 metadata;
    public final TreeSet spans;

    public CachedContentRecord(int cacheId, String key, lw5 metadata) {
        this.cacheId = cacheId;
        this.key = key;
        this.metadata = metadata;
        this.spans = new TreeSet<fxk>();
        this.locks = new ArrayList();
    }

    public CachedContentRecord(int cacheId, String key) {
        this(cacheId, key, lw5.c);
    }

    public final void addSpan(fxk span) {
        this.spans.add(span);
    }

    /**
     * Stores previous.f(mutations) in every case and returns true only when the result is not
     * equal to the old value.
     */
    public final boolean updateMetadata(og4 mutations) {
        lw5 previous = this.metadata;
        this.metadata = previous.f(mutations);
        return !this.metadata.equals(previous);
    }

    public final lw5 getMetadata() {
        return this.metadata;
    }

    /**
     * For example, a floor span with b 0 and c 100 covers position 50, since 100 > 50, and is
     * returned. At position 150 with a ceiling at b 200, length -1 gives a hole of 50, and length
     * 30 gives min(50, 30) = 30.
     */
    public final fxk findSpanOrHole(long position, long length) {
        fxk lookup = fxk.k(this.key, position);
        fxk floor = (fxk)this.spans.floor(lookup);
        if (floor != null && floor.b + floor.c > position) {
            return floor;
        } else {
            fxk ceiling = (fxk)this.spans.ceiling(lookup);
            long holeLength = length;
            if (ceiling != null) {
                long gap = ceiling.b - position;
                if (length == -1L) {
                    holeLength = gap;
                } else {
                    holeLength = Math.min(gap, length);
                }
            }

            // With no span at or after position, the hole keeps the requested length, which may be
            // -1.
            return fxk.i(this.key, position, holeLength);
        }
    }

    public final TreeSet getSpans() {
        return this.spans;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                if (CachedContentRecord.class == otherClass) {
                    CachedContentRecord record = (CachedContentRecord) other;
                    // hashCode leaves spans out while equals compares them, so records equal under
                    // equals still share a hash.
                    return this.cacheId == record.cacheId && this.key.equals(record.key) && this.spans.equals(record.spans) && this.metadata.equals(record.metadata);
                }
            }

            return false;
        }
    }

    public final boolean isSpanSetEmpty() {
        return this.spans.isEmpty();
    }

    /**
     * True only when one single lock contains the whole range; a range split across two touching
     * locks counts as not locked.
     */
    public final boolean isRangeLocked(long position, long length) {
        int index = 0;

        boolean locked;
        while (true) {
            if (index >= this.locks.size()) {
                locked = false;
                break;
            }

            if (((CachedContentRecord.RangeLock)this.locks.get(index)).contains(position, length)) {
                locked = true;
                break;
            }

            ++index;
        }

        return locked;
    }

    public final boolean hasNoLocks() {
        return this.locks.isEmpty();
    }

    @Override
    public int hashCode() {
        return (this.cacheId * 31 + this.key.hashCode()) * 31 + this.metadata.hashCode();
    }

    /**
     * A range that overlaps any existing lock is refused, so locks added here never overlap.
     * Touching ranges are accepted, for example a lock at 10 of length 20 and a new one at 30.
     */
    public final boolean addLock(long position, long length) {
        int index = 0;

        while (true) {
            if (index >= this.locks.size()) {
                this.locks.add(new RangeLock(position, length));
                return true;
            }

            if (((CachedContentRecord.RangeLock)this.locks.get(index)).overlaps(position, length)) {
                return false;
            }

            ++index;
        }
    }

    /**
     * The file is deleted only when the set actually held the span.
     */
    public final boolean removeSpan(q52 span) {
        if (this.spans.remove(span)) {
            File file = span.e;
            if (file != null) {
                file.delete();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The removal result goes to bm0.g first. With updateFile, the file is renamed to a name from
     * fxk.l built from the cache id, span.b and the timestamp; on failure, the old file stays and
     * a message is logged. The span from span.e is added in place of the old one.
     */
    public final fxk commitSpan(fxk span, long lastTouchTimestamp, boolean updateFile) {
        bm0.g(this.spans.remove(span));
        File oldFile = (File)bm0.e(span.e);
        File finalFile = oldFile;
        if (updateFile) {
            File directory = (File)bm0.e(oldFile.getParentFile());
            File renamedFile = fxk.l(directory, this.cacheId, span.b, lastTouchTimestamp);
            if (oldFile.renameTo(renamedFile)) {
                finalFile = renamedFile;
            } else {
                flc.h("CachedContent", "Failed to rename " + oldFile + " to " + renamedFile);
            }
        }

        fxk committed = span.e(finalFile, lastTouchTimestamp);
        this.spans.add(committed);
        return committed;
    }

    /**
     * Only the first lock whose start matches is removed; when none matches, jgn.a() is called.
     */
    public final void removeLock(long start) {
        for(int index = 0; index < this.locks.size(); ++index) {
            if (((CachedContentRecord.RangeLock)this.locks.get(index)).start == start) {
                this.locks.remove(index);
                return;
            }
        }

        jgn.a();
    }

    // A length of -1 stands for an unbounded range.
    public static final class RangeLock {
        public final long length;
        public final long start;

        public RangeLock(long start, long length) {
            this.start = start;
            this.length = length;
        }

        /**
         * A lock at 10 of length 20 covers 10 up to 30, so contains(15, 10) is true because 25 <=
         * 30. contains(15, -1) is false for any bounded lock.
         */
        public final boolean contains(long position, long length) {
            boolean result = false;
            long lockLength = this.length;
            if (lockLength == -1L) {
                return position >= this.start;
            } else if (length == -1L) {
                return false;
            } else {
                if (this.start <= position && position + length <= this.start + lockLength) {
                    result = true;
                }

                return result;
            }
        }

        /**
         * For a lock at 10 of length 20, overlaps(30, 5) is false because 10 + 20 > 30 fails,
         * while overlaps(0, -1) is true since the query runs without end.
         */
        public final boolean overlaps(long position, long length) {
            long lockStart = this.start;
            if (lockStart <= position) {
                long lockLength = this.length;
                return lockLength == -1L || lockStart + lockLength > position;
            } else {
                return length == -1L || position + length > lockStart;
            }
        }
    }
}
