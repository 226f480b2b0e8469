package unnamed;

/** A {@link SeekMap} for content with a constant bitrate. */
public class ConstantBitrateSeekMap implements SeekMap {

  public final long firstFrameBytePosition;
  public final int bitrate;

  public final int frameSize;
  public final long dataEndPosition;
  public final long dataSize;
  public final boolean allowApproximateSeeks;
  public final long durationUs;

  /**
   * Computes the duration, in microseconds, of the data between {@code firstFrameBytePosition} and
   * {@code position}, given the data bitrate.
   */
  public static long computeDurationUs(long position, long firstFrameBytePosition, int bitrate) {
    // Bytes become bits (times 8) and seconds become microseconds (times 1,000,000), then divide
    // by bits per second. For example, 16000 bytes at 128000 gives 16000 * 8000000 / 128000 =
    // 1000000. Positions before the first frame count as zero. The bitrate must be non-zero,
    // because long division by zero throws.
    return Math.max(0L, position - firstFrameBytePosition) * 8000000L / bitrate;
  }

  /**
   * Constructs an instance.
   *
   * @param dataEndPosition The end position of the input data.
   * @param firstFrameBytePosition The position of the first frame in the input data.
   * @param bitrate The bitrate.
   * @param frameSize The size in bytes of a frame.
   * @param allowApproximateSeeks Whether seeking is allowed even when the end position of the data
   *     is unknown.
   */
  public ConstantBitrateSeekMap(
      long dataEndPosition,
      long firstFrameBytePosition,
      int bitrate,
      int frameSize,
      boolean allowApproximateSeeks) {
    this.dataEndPosition = dataEndPosition;
    this.firstFrameBytePosition = firstFrameBytePosition;
    // An unknown frame size of -1 falls back to aligning on single bytes.
    this.frameSize = frameSize == -1 ? 1 : frameSize;
    this.bitrate = bitrate;
    this.allowApproximateSeeks = allowApproximateSeeks;
    if (dataEndPosition == -1L) {
      // Unknown data size and duration.
      dataSize = -1L;
      durationUs = -9223372036854775807L;
    } else {
      dataSize = dataEndPosition - firstFrameBytePosition;
      durationUs = computeDurationUs(dataEndPosition, firstFrameBytePosition, bitrate);
    }
  }

  @Override
  public boolean isSeekable() {
    return dataSize != -1L || allowApproximateSeeks;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // Without a known size or approximate seeking, every seek starts over at the first frame with
    // time zero.
    if (dataSize == -1L && !allowApproximateSeeks) {
      return new SeekPoints(new SeekPoint(0L, firstFrameBytePosition));
    }

    long alignedPosition = alignedPosition(timeUs);
    long seekTimeUs = timeUsForPosition(alignedPosition);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, alignedPosition);
    // If the aligned frame starts before the requested time and the next frame still starts before
    // the data end, both are returned so the caller can pick either side of the target.
    if (dataSize != -1L && seekTimeUs < timeUs) {
      if (alignedPosition + frameSize < dataEndPosition) {
        long secondSeekPosition = alignedPosition + frameSize;
        long secondSeekTimeUs = timeUsForPosition(secondSeekPosition);
        SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
        return new SeekPoints(seekPoint, secondSeekPoint);
      }
    }
    return new SeekPoints(seekPoint);
  }

  /**
   * Returns the sample time for a stream position.
   *
   * @param position The stream position in input bytes.
   * @return The corresponding time in microseconds.
   */
  public long timeUsForPosition(long position) {
    return computeDurationUs(position, firstFrameBytePosition, bitrate);
  }

  /**
   * Converts a time to a byte offset and rounds it down to a whole frame. The result stays between
   * zero and the start of the last full frame, then the first frame position is added. For
   * example, 1000000 us at 128000 bits/s is 16000 bytes; with 417-byte frames that is 38 frames,
   * offset 15846.
   */
  public final long alignedPosition(long timeUs) {
    long position = timeUs * bitrate / 8000000L;
    long frameCount = position / frameSize;
    long clampedPosition = frameCount * frameSize;
    if (dataSize != -1L) {
      clampedPosition = Math.min(clampedPosition, dataSize - frameSize);
    }
    return Math.max(clampedPosition, 0L) + firstFrameBytePosition;
  }
}
