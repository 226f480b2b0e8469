/*
 * Default cache settings: seconds as the time unit, 100 entries, and a time to live of 86400
 * seconds, which is 24 × 3600, one day.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class CacheDefaults {

     public static TimeUnit defaultTimeUnit() {
          return TimeUnit.SECONDS;
     }

     public static long defaultMaxEntries() {
          return 100L;
     }

     public static long defaultTtlSeconds() {
          return 86400L;
     }

}
