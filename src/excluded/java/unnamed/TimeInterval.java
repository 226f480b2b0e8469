/*
 * Declares a pair of long getters for an interval's start and end.
 */
package unnamed;

public interface TimeInterval {

   long getStartTimeInterval();

   long getEndTimeInterval();
}
