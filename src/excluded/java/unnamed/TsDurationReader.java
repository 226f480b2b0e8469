/*
 * Computes a stream's duration from two timestamps for one PID: one searched in a window at the
 * end of the input and one in a window at its start. readDuration is called repeatedly, and each
 * call does one step. It returns 1 after storing a byte position in the PositionHolder when the
 * input must move there first, and 0 otherwise. finish can end the process at any step, so
 * durationUs keeps its unset starting value unless both timestamps were found.
 */
package unnamed;

import java.io.IOException;

public final class TsDurationReader {
  public final int timestampSearchBytes;
  public final SequenceEntry timestampAdjuster;
  public final ParsableByteArray2 packetBuffer;
  public boolean isFinished;
  public boolean hasStartPts;
  public boolean hasEndPts;
  public long durationUs;
  public long firstPts;
  public long lastPts;

  public TsDurationReader(int timestampSearchBytes) {
    this.timestampSearchBytes = timestampSearchBytes;
    timestampAdjuster = new SequenceEntry(0L);
    firstPts = -9223372036854775807L;
    lastPts = -9223372036854775807L;
    durationUs = -9223372036854775807L;
    packetBuffer = new ParsableByteArray2();
  }

  public boolean isFinished() {
    return isFinished;
  }

  public SequenceEntry getTimestampAdjuster() {
    return timestampAdjuster;
  }

  public long getDurationUs() {
    return durationUs;
  }

  /**
   * Steps run in a fixed order: tail search (recorded in hasStartPts), head search (recorded in
   * hasEndPts), then the subtraction. A PID of zero or less, or a timestamp that was not found,
   * finishes early.
   */
  public int readDuration(ExtractorInput input, PositionHolder seekPosition, int pcrPid)
      throws IOException {
    if (pcrPid <= 0) {
      return finish(input);
    }
    if (!hasStartPts) {
      return readLastPts(input, seekPosition, pcrPid);
    }
    if (lastPts == -9223372036854775807L) {
      return finish(input);
    }
    if (!hasEndPts) {
      return readFirstPts(input, seekPosition, pcrPid);
    }
    if (firstPts == -9223372036854775807L) {
      return finish(input);
    }

    long minPossibleDurationUs = timestampAdjuster.adjustTimestamp(firstPts);
    long maxPossibleDurationUs = timestampAdjuster.adjustLaterTimestamp(lastPts);
    durationUs = maxPossibleDurationUs - minPossibleDurationUs;
    return finish(input);
  }

  public final int finish(ExtractorInput input) {
    // Drops the searched bytes and marks the reader finished; every exit from readDuration that
    // returns 0 without a search ends here.
    packetBuffer.reset(Throwables.EMPTY_BYTE_ARRAY);
    isFinished = true;
    input.h();
    return 0;
  }

  public final int readFirstPts(ExtractorInput input, PositionHolder output, int pcrPid)
      throws IOException {
    // Reads at most timestampSearchBytes from offset 0; with a limit of 112800 and a 50000-byte
    // input, all 50000 bytes are read.
    int bytesToSearch = (int) Math.min(timestampSearchBytes, input.getLength());
    int searchStartPosition = 0;
    if (input.getPosition() != searchStartPosition) {
      output.a = searchStartPosition;
      return 1;
    }

    packetBuffer.reset(bytesToSearch);
    input.h();
    input.f(packetBuffer.getData(), 0, bytesToSearch);
    firstPts = findFirstPts(packetBuffer, pcrPid);
    hasEndPts = true;
    return 0;
  }

  public final long findFirstPts(ParsableByteArray2 packetBuffer, int pcrPid) {
    int startOfSearchedData = packetBuffer.getPosition();
    int endOfSearchedData = packetBuffer.limit();
    for (int i = startOfSearchedData; i < endOfSearchedData; i++) {
      // Only offsets holding byte value 71 are passed to TsUtil.c, and the first one that yields a
      // value wins.
      if (packetBuffer.getData()[i] != 71) {
        continue;
      }

      long pcrValue = TsUtil.c(packetBuffer, i, pcrPid);
      if (pcrValue != -9223372036854775807L) {
        return pcrValue;
      }
    }
    return -9223372036854775807L;
  }

  public final int readLastPts(ExtractorInput input, PositionHolder output, int pcrPid)
      throws IOException {
    long inputLength = input.getLength();
    int bytesToSearch = (int) Math.min(timestampSearchBytes, inputLength);
    // The window ends at the input's end: a 1000000-byte input with a 112800-byte limit starts the
    // search at 887200.
    long searchStartPosition = inputLength - bytesToSearch;
    if (input.getPosition() != searchStartPosition) {
      output.a = searchStartPosition;
      return 1;
    }

    packetBuffer.reset(bytesToSearch);
    input.h();
    input.f(packetBuffer.getData(), 0, bytesToSearch);
    lastPts = findLastPts(packetBuffer, pcrPid);
    hasStartPts = true;
    return 0;
  }

  public final long findLastPts(ParsableByteArray2 packetBuffer, int pcrPid) {
    int startOfSearchedData = packetBuffer.getPosition();
    int endOfSearchedData = packetBuffer.limit();
    // Scans backward from 188 bytes before the limit, so the value returned is the qualifying one
    // closest to the end.
    for (int i = endOfSearchedData - 188; i >= startOfSearchedData; i--) {
      if (!TsUtil.b(
          packetBuffer.getData(), startOfSearchedData, endOfSearchedData, i)) {
        continue;
      }

      long pcrValue = TsUtil.c(packetBuffer, i, pcrPid);
      if (pcrValue != -9223372036854775807L) {
        return pcrValue;
      }
    }
    return -9223372036854775807L;
  }
}
