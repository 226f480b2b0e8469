/*
 * Expects calls in order for each NAL unit: onSampleStart with its header value, readHeaderByte
 * over its payload chunks, then onSampleEnd. One sample stays open at a time. It is flushed to
 * output when a later unit of type 32 or above (except 40) starts, or when a new sample begins in
 * onSampleEnd. The size argument comes from the difference between the current and last timeUs,
 * and the flag marks whether the open sample was a key frame.
 */
package unnamed;

/**
 * Tracks NAL unit positions and key-frame state, and writes sample metadata to the output.
 */
public final class SeiTimingTracker {

  /**
   * Receives one metadata call for each sample that is flushed.
   */
  public final ivq output;

  public boolean awaitingHeader;
  public boolean firstSliceFlag;
  public int sampleOffset;
  public long timeUs, lastTimeUs, pendingTimestamp, lastTimestamp;

  public boolean pendingFlag;
  public boolean writing;
  public boolean prefixSeen;
  public boolean isKeyFrame;
  public boolean lastKeyFrameFlag;

  public SeiTimingTracker(ivq output) {
    this.output = output;
  }

  public final void resetFlags() {
    awaitingHeader = firstSliceFlag =  pendingFlag = writing = prefixSeen = false;
  }

  public final void onSampleStart(
      long timeUs, int offset, int headerByte, long timestamp, boolean samplesWritten) {
    firstSliceFlag = pendingFlag = false;
    pendingTimestamp = timestamp;
    sampleOffset = 0;
    this.timeUs = timeUs;
    int absNALHeader = headerByte;
    // Types 32 and above, except 40, close any open sample while no prefix has been seen.
    if (absNALHeader >= 32 && absNALHeader != 40) {
      if (writing && !prefixSeen) {
        if (samplesWritten) {
          outputSample(offset);
        }
        writing = false;
      }
      // Types 32 to 35 and 39 mark a prefix. pendingFlag is set only for the first such unit after
      // prefixSeen was cleared.
      if (absNALHeader <= 35 || absNALHeader == 39) {
        pendingFlag = !prefixSeen;
        prefixSeen = true;
      }
    }
    // Types 16 to 21 count as key frames. Those types, and any type up to 9, need their header
    // byte read.
    isKeyFrame = absNALHeader >= 16 && absNALHeader <= 21;
    awaitingHeader = isKeyFrame || absNALHeader <= 9;
  }

  public final void readHeaderByte(byte[] dataArray, int offset, int limit) {
    // Reads the top bit of the byte two past the NAL unit start
    if (awaitingHeader) {
      // sampleOffset counts bytes already consumed for this unit, so the target byte is found
      // across chunks. For example, a first chunk with offset 0 and limit 1 sets sampleOffset to
      // 1, and the next chunk with offset 0 reads index 1.
      int indexInDataArray = offset + 2 - sampleOffset;
      if (indexInDataArray < limit) {
        firstSliceFlag = (dataArray[indexInDataArray] & 0x80) != 0;
        awaitingHeader = false;
      } else {
        sampleOffset += (limit - offset);
      }
    }
  }

  public final void onSampleEnd(long endTimeUs, int endSampleOffset, boolean samplesWritten) {
    // A first-slice unit that follows a prefix only records key-frame state and clears the prefix,
    // without opening a sample.
    if (prefixSeen && firstSliceFlag) {
      lastKeyFrameFlag = isKeyFrame;
      prefixSeen = false;
      return;
    }
    // Nothing changes unless this unit started a prefix run or carries the first-slice bit.
    if (!(pendingFlag || firstSliceFlag)) {
      return;
    }
    if (samplesWritten && writing) {
      // The size passed on is endSampleOffset plus the distance from timeUs to endTimeUs.
      outputSample(endSampleOffset + (int) (endTimeUs - timeUs));
    }
    lastTimeUs = timeUs;
    lastTimestamp = pendingTimestamp;
    lastKeyFrameFlag = isKeyFrame;
    // This unit becomes the open sample, to be flushed by a later call.
    writing = true;
  }

  public final void outputSample(int sampleSize) {
    // Output is skipped when lastTimestamp equals -9223372036854775807, or when timeUs equals
    // lastTimeUs, which would give a zero first size argument.
    if (lastTimestamp != -9223372036854775807L && timeUs != lastTimeUs) {
      // Flag 1 marks a key-frame sample and 0 marks any other sample.
      int bufferFlags = lastKeyFrameFlag ? 1 : 0;
      output.f(
          lastTimestamp, bufferFlags, (int) (timeUs - lastTimeUs), sampleSize, null);
    }
  }
}
