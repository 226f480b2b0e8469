/*
 * Declares a time-keyed store with insert, lookup of entries, offsets and floor keys, eviction and
 * clearing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface CacheStore3 {
    boolean tryInsert(final CacheKey key, final long time);
    
    ImmutableList getEntries(final long time);
    
    long lookupOffset(final long time);
    
    void clear();
    
    void evict(final long time);
    
    long floorKey(final long time);
}
