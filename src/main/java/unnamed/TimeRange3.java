/*
 * Immutable time value in microseconds tagged with an int type. The factories create ranges (type
 * -1), offsets (type -2) and positions (type 0), and UNSET uses type -3.
 */
package unnamed;

import androidx.media3.common.C;

public final class TimeRange3 {

  /**
   * Type -3 alone marks UNSET, since no factory method produces it.
   */
  public static final TimeRange3 UNSET = new TimeRange3(-3, C.TIME_UNSET, -1L);
  public final long endUs;
  public final long startUs;
  public final int type;

  public TimeRange3(int type, long startValueUs, long endValueUs) {
    this.type = type;
    this.startUs = startValueUs;
    this.endUs = endValueUs;
  }

  public static TimeRange3 ofRange(long startUs, long endUs) {
    return new TimeRange3(-1,startUs,endUs);
  }

  /**
   * Has the same fields as ofRange; only the type, -2 instead of -1, tells the two apart.
   */
  public static TimeRange3 ofOffset(long startUs, long endUs) {
    return new TimeRange3(-2,startUs,endUs);
  }

  public static TimeRange3 ofPosition(long positionUs) {
    // A position has no start: startUs is C.TIME_UNSET and the position is kept in endUs, so read
    // it with getEndUs.
    return new TimeRange3(0,C.TIME_UNSET,positionUs);
  }

  public final int getType() {
    return this.type;
  }

  public final long getStartUs() {
    return this.startUs;
  }

  public final long getEndUs() {
    return this.endUs;
  }
}
