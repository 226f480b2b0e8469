/*
 * Passes every value to ConstantBitrateSeekMap and also keeps its own final copies, which answer
 * the duration, width and last-position getters. The StreamInfo constructor only unpacks width and
 * height. getPosition goes through the inherited timeUsForPosition.
 */
package unnamed;

/** A {@link ConstantBitrateSeekMap} that keeps the values it was created with. */
public final class TimedSeekMap extends ConstantBitrateSeekMap implements SeekMap {

  public final long durationUs2;
  public final int width;
  public final int height;
  public final boolean flag;
  public final long lastPosition;

  public TimedSeekMap(long lastPosition, long durationUs2, StreamFormat.StreamInfo info, boolean flag) {
    this(lastPosition, durationUs2, info.width, info.height, flag);
  }

  public TimedSeekMap(long lastPosition, long durationUs2, int width, int height, boolean flag) {
    super(lastPosition,durationUs2,width,height,flag);
    this.durationUs2 = durationUs2;
    this.width = width;
    this.height = height;
    this.flag = flag;

    this.lastPosition = (lastPosition == -1L) ? -1L : lastPosition;
  }

  @Override
  public long getPosition(long time) {
    return timeUsForPosition(time);
  }

  @Override
  public long getLastPosition() {
    return this.lastPosition;
  }

  /**
   * Returns a new map that differs only in lastPosition; this instance is left unchanged.
   */
  public TimedSeekMap withPosition(long lastPosition) {
    return new TimedSeekMap(lastPosition, durationUs2, width, height, flag);
  }

  @Override
  public long getDurationUs2() {
    return durationUs2;
  }

  @Override
  public int getWidth() {
    return width;
  }
}
