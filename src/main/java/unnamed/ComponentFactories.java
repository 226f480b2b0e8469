/*
 * Static factories that each return a new TimestampSource: SystemClock3 by default, or
 * SystemClockTimeSource as the alternate.
 */
package unnamed;

public abstract class ComponentFactories {

   public static TimestampSource createDefault() {
      return new SystemClock3();
   }

   public static TimestampSource createAlternate() {
      return new SystemClockTimeSource();
   }
}
