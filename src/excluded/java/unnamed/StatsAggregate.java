/*
 * Holds a read-only set of counts, times and sizes, and combines several sets into one. merge
 * folds its inputs in order: most numbers and all 16 counters are summed, minTime takes the
 * smallest and maxDuration the largest set value, and fields using -9223372036854775807L or -1 as
 * an unset marker skip unset inputs and start from the first set one. Lists given to the
 * constructor are wrapped read-only, and merge always passes empty lists, so a merged result keeps
 * no list contents. The three nested classes pair an rt.a key with a format, an exception or an
 * index, with value equality and matching hash codes.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StatsAggregate {

  /**
   * merge with no inputs skips its loop, so EMPTY has zero counts, 16 zero counters, the unset
   * markers and empty lists.
   */
  public static final StatsAggregate EMPTY =
      StatsAggregate.merge();

  public final int count;
  /**
   * merge reads indices 0 to 15 of every input, so each instance needs at least 16 entries; the
   * array is stored as passed, not copied.
   */
  public final long[] counters;
  public final List entries;
  public final List pending;
  /**
   * -9223372036854775807L when unset; merge keeps the smallest set value.
   */
  public final long minTime;
  public final int frames;
  public final int droppedFrames;
  public final int skippedFrames;
  public final int rebufferCount;
  /**
   * -9223372036854775807L when unset; merge sums the set values.
   */
  public final long totalBytes;
  public final int loadCount;
  public final int errorCount;
  public final int retryCount;
  public final int readCount;
  public final int seekCount;
  /**
   * -9223372036854775807L when unset; merge keeps the largest set value.
   */
  public final long maxDuration;
  public final int stallCount;
  public final List warnings;
  public final List notices;
  public final long playTime;
  public final long pauseTime;
  public final long bufferTime;
  public final long seekTime;
  public final long drainTime;
  public final long idleTime;
  public final int startupCount;
  public final int finishCount;
  /**
   * -1 when unset, as are firstSample and lastSample; merge adds the set values of all three.
   */
  public final int lastIndex;
  public final long firstSample;
  public final int sampleCount;
  public final long lastSample;
  /**
   * Divisor for getMeanBitrate, which returns -1 when this is zero.
   */
  public final long durationMs;
  public final long sizeBytes;
  public final long peakValue;
  public final long sumSquares;
  public final int keyCount;
  public final int valueCount;
  public final int otherCount;
  public final List errorList;
  public final List eventList;

  /**
   * Equal when keys are equal and the formats are both null or equal; key must be non-null because
   * equals and hashCode call it.
   */
  public static final class FormatKey {

    public final rt.a key;

    public final androidx.media3.common.d format;

    public FormatKey(rt.a key, androidx.media3.common.d format) {
      this.key = key;
      this.format = format;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || FormatKey.class != obj.getClass()) {
        return false;
      }
      FormatKey formatKey = (FormatKey) obj;
      if (this.key.equals(formatKey.key)) {
        androidx.media3.common.d otherFormat = formatKey.format;
        if (this.format != null) {
          return this.format.equals(otherFormat);
        }
        return otherFormat == null;
      }
      return false;
    }

    @Override
    public int hashCode() {
      androidx.media3.common.d format = this.format;
      // A null format adds 0, so two keys with null formats hash alike, as equals requires.
      return (this.key.hashCode() * 31) + (format != null ? format.hashCode() : 0);
    }
  }

  /**
   * Key and exception must both be non-null; unless the exception's class overrides equals, two
   * instances match only when they share the same exception object.
   */
  public static final class FailedLoad {

    public final rt.a key;

    public final Exception exception;

    public FailedLoad(rt.a key, Exception exception) {
      this.key = key;
      this.exception = exception;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (FailedLoad.class != obj.getClass()) {
        return false;
      }
      FailedLoad failedLoad = (FailedLoad) obj;
      if (this.key.equals(failedLoad.key)) {
        return this.exception.equals(failedLoad.exception);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return (this.key.hashCode() * 31) + this.exception.hashCode();
    }
  }

  /**
   * Equal when index and key both match; the int check runs first, so key.equals is skipped for
   * different indexes.
   */
  public static final class IndexedKey {

    public final rt.a key;

    public final int index;

    public IndexedKey(rt.a key, int index) {
      this.key = key;
      this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || IndexedKey.class != obj.getClass()) {
        return false;
      }
      IndexedKey other = (IndexedKey) obj;
      if (this.index != other.index) {
        return false;
      }
      return this.key.equals(other.key);
    }

    @Override
    public int hashCode() {
      // E.g. a key hash of 10 and index 2 give 312.
      return (this.key.hashCode() * 31) + this.index;
    }
  }

  /**
   * Stores every value as given except the six lists, which become read-only views: callers cannot
   * change them through this object, but later changes to the source lists still show, and a null
   * list throws NullPointerException.
   */
  public StatsAggregate(
      int count,
      long[] counters,
      List entries,
      List pending,
      long minTime,
      int frames,
      int droppedFrames,
      int skippedFrames,
      int rebufferCount,
      long totalBytes,
      int loadCount,
      int errorCount,
      int retryCount,
      int readCount,
      int seekCount,
      long maxDuration,
      int stallCount,
      List warnings,
      List notices,
      long playTime,
      long pauseTime,
      long bufferTime,
      long seekTime,
      long drainTime,
      long idleTime,
      int startupCount,
      int finishCount,
      int lastIndex,
      long firstSample,
      int sampleCount,
      long lastSample,
      long durationMs,
      long sizeBytes,
      long peakValue,
      long sumSquares,
      int keyCount,
      int valueCount,
      int otherCount,
      List errorList,
      List eventList) {
    this.count = count;
    this.counters = counters;
    this.entries = Collections.unmodifiableList(entries);
    this.pending = Collections.unmodifiableList(pending);
    this.minTime = minTime;
    this.frames = frames;
    this.droppedFrames = droppedFrames;
    this.skippedFrames = skippedFrames;
    this.rebufferCount = rebufferCount;
    this.totalBytes = totalBytes;
    this.loadCount = loadCount;
    this.errorCount = errorCount;
    this.retryCount = retryCount;
    this.readCount = readCount;
    this.seekCount = seekCount;
    this.maxDuration = maxDuration;
    this.stallCount = stallCount;
    this.warnings = Collections.unmodifiableList(warnings);
    this.notices = Collections.unmodifiableList(notices);
    this.playTime = playTime;
    this.pauseTime = pauseTime;
    this.bufferTime = bufferTime;
    this.seekTime = seekTime;
    this.drainTime = drainTime;
    this.idleTime = idleTime;
    this.startupCount = startupCount;
    this.finishCount = finishCount;
    this.lastIndex = lastIndex;
    this.firstSample = firstSample;
    this.sampleCount = sampleCount;
    this.lastSample = lastSample;
    this.durationMs = durationMs;
    this.sizeBytes = sizeBytes;
    this.peakValue = peakValue;
    this.sumSquares = sumSquares;
    this.keyCount = keyCount;
    this.valueCount = valueCount;
    this.otherCount = otherCount;
    this.errorList = Collections.unmodifiableList(errorList);
    this.eventList = Collections.unmodifiableList(eventList);
  }

  // -9223372036854775807L marks a time that is not set; -1 marks an unset sample or index.
  public static StatsAggregate merge(StatsAggregate... statsAggregates) {
    // Summed fields start at zero and marker fields at their unset value, so with no inputs the
    // result holds exactly these starting values.
    long[] counters = new long[16];
    int count = 0;
    int rebufferCount = 0;
    int loadCount = 0;
    int errorCount = 0;
    int retryCount = 0;
    int readCount = 0;
    int seekCount = 0;
    int stallCount = 0;
    int startupCount = 0;
    int finishCount = 0;
    int sampleCount = 0;
    int keyCount = 0;
    int valueCount = 0;
    int otherCount = 0;
    long playTime = 0;
    long pauseTime = 0;
    long bufferTime = 0;
    long seekTime = 0;
    long drainTime = 0;
    long idleTime = 0;
    long durationMs = 0;
    long sizeBytes = 0;
    long peakValue = 0;
    long sumSquares = 0;
    long firstSample = -1;
    long lastSample = -1;
    long maxDuration = -9223372036854775807L;
    long minTime = -9223372036854775807L;
    long totalBytes = -9223372036854775807L;
    int lastIndex = -1;
    int frames = 0;
    int droppedFrames = 0;
    int skippedFrames = 0;
    // Each input is combined with the running value in order; the int and long sums have no
    // overflow check and wrap on very large totals.
    for (StatsAggregate stats : statsAggregates) {
      count += stats.count;
      for (int index = 0; index < 16; index++) {
        counters[index] = counters[index] + stats.counters[index];
      }
      long statsMinTime = stats.minTime;
      // E.g. inputs 500, unset, 300 give 500, 500, then 300; the running value stays unset until
      // some input is set.
      if (minTime == -9223372036854775807L) {
        minTime = statsMinTime;
      } else if (statsMinTime != -9223372036854775807L) {
        minTime = Math.min(minTime, statsMinTime);
      }
      frames += stats.frames;
      droppedFrames += stats.droppedFrames;
      skippedFrames += stats.skippedFrames;
      rebufferCount += stats.rebufferCount;
      long statsTotalBytes = stats.totalBytes;
      // Unlike minTime, set values are added: 1000, unset, 500 give 1500.
      if (totalBytes == -9223372036854775807L) {
        totalBytes = statsTotalBytes;
      } else if (statsTotalBytes != -9223372036854775807L) {
        totalBytes += statsTotalBytes;
      }
      loadCount += stats.loadCount;
      errorCount += stats.errorCount;
      retryCount += stats.retryCount;
      readCount += stats.readCount;
      seekCount += stats.seekCount;
      long statsMaxDuration = stats.maxDuration;
      // Same marker rule as minTime, but keeping the larger value.
      if (maxDuration == -9223372036854775807L) {
        maxDuration = statsMaxDuration;
      } else if (statsMaxDuration != -9223372036854775807L) {
        maxDuration = Math.max(maxDuration, statsMaxDuration);
      }
      stallCount += stats.stallCount;
      playTime += stats.playTime;
      pauseTime += stats.pauseTime;
      bufferTime += stats.bufferTime;
      seekTime += stats.seekTime;
      drainTime += stats.drainTime;
      idleTime += stats.idleTime;
      startupCount += stats.startupCount;
      finishCount += stats.finishCount;
      // The result is built in statsLastIndex and stored at the loop end: a running -1 takes the
      // input unchanged, an unset input keeps the running value, and two set values add, e.g. 2
      // then 3 gives 5.
      int statsLastIndex = stats.lastIndex;
      if (lastIndex != -1) {
        if (statsLastIndex != -1) {
          statsLastIndex += lastIndex;
        } else {
          statsLastIndex = lastIndex;
        }
      }
      long statsFirstSample = stats.firstSample;
      // E.g. -1, 4, 6 give 4 then 10; lastSample follows the same rule.
      if (firstSample == -1) {
        firstSample = statsFirstSample;
      } else if (statsFirstSample != -1) {
        firstSample += statsFirstSample;
      }
      sampleCount += stats.sampleCount;
      long statsLastSample = stats.lastSample;
      if (lastSample == -1) {
        lastSample = statsLastSample;
      } else if (statsLastSample != -1) {
        lastSample += statsLastSample;
      }
      durationMs += stats.durationMs;
      sizeBytes += stats.sizeBytes;
      peakValue += stats.peakValue;
      sumSquares += stats.sumSquares;
      keyCount += stats.keyCount;
      valueCount += stats.valueCount;
      otherCount += stats.otherCount;
      lastIndex = statsLastIndex;
    }
    // List fields are not combined: the result always gets six empty lists.
    List emptyList = Collections.emptyList();
    List emptyList2 = Collections.emptyList();
    List emptyList3 = Collections.emptyList();
    List emptyList4 = Collections.emptyList();
    List emptyList5 = Collections.emptyList();
    List emptyList6 = Collections.emptyList();
    return new StatsAggregate(
        count,
        counters,
        emptyList,
        emptyList2,
        minTime,
        frames,
        droppedFrames,
        skippedFrames,
        rebufferCount,
        totalBytes,
        loadCount,
        errorCount,
        retryCount,
        readCount,
        seekCount,
        maxDuration,
        stallCount,
        emptyList3,
        emptyList4,
        playTime,
        pauseTime,
        bufferTime,
        seekTime,
        drainTime,
        idleTime,
        startupCount,
        finishCount,
        lastIndex,
        firstSample,
        sampleCount,
        lastSample,
        durationMs,
        sizeBytes,
        peakValue,
        sumSquares,
        keyCount,
        valueCount,
        otherCount,
        emptyList5,
        emptyList6);
  }

  /**
   * No bounds check of its own; an index outside the array throws ArrayIndexOutOfBoundsException,
   * and merged results have 16 entries.
   */
  public final long getCounter(int i) {
    return this.counters[i];
  }

  public final long getCombinedCounter() {
    // Sum of counters 4 and 7, e.g. 10 and 5 give 15.
    return getCounter(4) + getCounter(7);
  }

  public final long getCounterThree() {
    return getCounter(3);
  }

  public final long getCounterSix() {
    return getCounter(6);
  }

  public final long getCounterFive() {
    return getCounter(5);
  }

  /**
   * Bits per second from bytes over milliseconds: size times 8 bits times 1000 ms per second,
   * divided by durationMs, e.g. 500000 bytes over 2000 ms gives 2000000. A zero duration returns
   * -1 before dividing, and results beyond the int range are cut by the cast.
   */
  public final int getMeanBitrate() {
    long j = this.durationMs;
    if (j == 0) {
      return -1;
    }
    return (int) ((this.sizeBytes * 8000) / j);
  }
}
