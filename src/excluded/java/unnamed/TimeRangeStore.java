/*
 * Keeps time-ranged CacheKey entries in one list ordered by startTime, and tryInsert keeps that
 * order. The query methods scan from the front and stop at the first entry that starts after the
 * query time, so they depend on that order. getEntries returns the payloads active at a time.
 * floorKey and lookupOffset give the nearest boundary at or before a time and strictly after it.
 * evict drops entries that have ended.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class TimeRangeStore implements CacheStore3 {
    // Orders entries by start time, then by descending duration.
    public static final com.google.common.collect.c ORDERING;
    public final List<CacheKey> events;
    
    static {
        ORDERING = com.google.common.collect.c.d().f(entry -> ((CacheKey) entry).startTime).a(com.google.common.collect.c.d().g().f(entry -> ((CacheKey) entry).duration));
    }
    
    public TimeRangeStore() {
        super();
        this.events = new ArrayList<CacheKey>();
    }
    
    @Override
    public void clear() {
        this.events.clear();
    }
    
    @Override
    public void evict(final long time) {
        // Example: with [0,5), [2,10) and [7,9), evict(6) removes the first entry, keeps the
        // second and returns at the third. An entry whose endTime equals time is kept.
        int i = 0;
        while (i < this.events.size()) {
            final long start = this.events.get(i).startTime;
            if (time > start) {
                if (time > this.events.get(i).endTime) {
                    this.events.remove(i);
                    // Stepping back makes the ++i below revisit index i, which now holds the entry
                    // that shifted down.
                    --i;
                }
            }
            else if (time < start) {
                return;
            }
            ++i;
        }
    }
    
    @Override
    public long floorKey(final long time) {
        // Example: with [0,5) and [2,10), time 6 gives 5, an end already passed, and time 4 gives
        // 2, the latest start still open.
        if (!this.events.isEmpty() && time >= this.events.get(0).startTime) {
            long max = this.events.get(0).startTime;
            for (int i = 0; i < this.events.size(); ++i) {
                final long start = this.events.get(i).startTime;
                final long end = this.events.get(i).endTime;
                if (end <= time) {
                    max = Math.max(max, end);
                }
                else {
                    if (start > time) {
                        break;
                    }
                    max = Math.max(max, start);
                }
            }
            return max;
        }
        return -9223372036854775807L;
    }
    
    @Override
    public ImmutableList getEntries(final long time) {
        if (!this.events.isEmpty() && time >= this.events.get(0).startTime) {
            final ArrayList list = new ArrayList();
            int i = 0;
            while (i < this.events.size()) {
                final CacheKey entry = this.events.get(i);
                // Matching is half-open: an entry counts from startTime up to, but not including,
                // endTime.
                if (time >= entry.startTime && time < entry.endTime) {
                    list.add(entry);
                }
                if (time < entry.startTime) {
                    break;
                }
                ++i;
            }
            final ImmutableList sorted = ImmutableList.G(TimeRangeStore.ORDERING, list);
            final ImmutableList.a builder = ImmutableList.q();
            for (int j = 0; j < sorted.size(); ++j) {
                builder.j(((CacheKey) sorted.get(j)).payload);
            }
            return builder.k();
        }
        return ImmutableList.y();
    }
    
    @Override
    public long lookupOffset(final long time) {
        // Example: with [0,5), [2,10) and [7,9), time 4 gives 5, the earliest open end. Time 6
        // gives 7, the next start, which beats the end at 10.
        long next = -9223372036854775807L;
        for (int i = 0; i < this.events.size(); ++i) {
            final long start = this.events.get(i).startTime;
            final long end = this.events.get(i).endTime;
            if (time >= start) {
                if (time < end) {
                    if (next == -9223372036854775807L) {
                        next = end;
                    }
                    else {
                        next = Math.min(next, end);
                    }
                }
            }
            else {
                if (next == -9223372036854775807L) {
                    next = start;
                    break;
                }
                next = Math.min(next, start);
                break;
            }
        }
        if (next != -9223372036854775807L) {
            return next;
        }
        return Long.MIN_VALUE;
    }
    
    @Override
    public boolean tryInsert(final CacheKey entry, final long time) {
        Assertions2.checkArgument(entry.startTime != -9223372036854775807L);
        Assertions2.checkArgument(entry.duration != -9223372036854775807L);
        final boolean covers = entry.startTime <= time && time < entry.endTime;
        // Scanning backwards inserts the entry after the last one that starts at or before it, so
        // entries with equal starts keep their insertion order.
        for (int i = -1 + this.events.size(); i >= 0; --i) {
            if (entry.startTime >= this.events.get(i).startTime) {
                this.events.add(i + 1, entry);
                return covers;
            }
        }
        this.events.add(0, entry);
        return covers;
    }
}
