/*
 * Mutable counters and timings for cache hits, misses and requests.
 */
package unnamed;

public final class CacheStatistics {

  public long hitCount;

  public long missCount;

  public long requestCount;

  public long hitTime;

  public long missTime;
}
