package unnamed;

/**
 * A seek map that maps every time to a single seek point at position 0.
 */
public final class ConstantSeekMap2 implements SeekableSource2 {

  public ConstantSeekMap2(long time) {
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return -9223372036854775807L;
  }

  @Override
  public SeekPointPair getSeekPoints(long timeUs) {
    SeekPoint seekPoint = new SeekPoint(timeUs, 0L);
    return new SeekPointPair(seekPoint, seekPoint);
  }
}
