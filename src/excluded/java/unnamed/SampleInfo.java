/*
 * Immutable holder of a sample's period and window indices, format, reason code, payload and start
 * and end times.
 */
package unnamed;

public final class SampleInfo {

  public final int periodIndex;

  public final int windowIndex;

  public final androidx.media3.common.d format;

   public final int reason;

  public final Object data;

  public final long startTimeUs;

  public final long endTimeUs;

  public SampleInfo(int periodIndex) {
    // Period-only form: window -1, no format or data, reason 0, and both times set to the same
    // unset value as AdtsReader's TIME_UNSET.
    this(
        periodIndex,
        /* windowIndex= */ -1,
        /* format= */ null,
        /* reason= */ 0,
        /* data= */ null,
        /* startTimeUs= */ -9223372036854775807L,
        /* endTimeUs= */ -9223372036854775807L);
  }
  public SampleInfo(
      int periodIndex,
      int windowIndex,
      androidx.media3.common.d format,
      int reason,
      Object data,
      long startTimeUs,
      long endTimeUs) {
    this.periodIndex = periodIndex;
    this.windowIndex = windowIndex;
    this.format = format;
    this.reason = reason;
    this.data = data;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }
}
