package unnamed;

import java.io.File;

/**
 * The natural order sorts by key, then by position. Length, file and timestamp are ignored, so
 * spans that compare as equal can still differ.
 */
public abstract class CacheSpan implements Comparable<CacheSpan> {

  public final String key;

  /**
   * The position of the {@link CacheSpan} in the resource it belongs to.
   */
  public final long position;

  /**
   * The length of the {@link CacheSpan}, or -1 if this is an open-ended hole.
   */
  public final long length;

  /**
   * Whether the {@link CacheSpan} is cached.
   */
  public final boolean isCached;

  /**
   * The file corresponding to this {@link CacheSpan}, or null if {@link #isCached} is false.
   */
  public final File file;

  /**
   * The last touch timestamp.
   */
  public final long lastTouchTimestamp;

  /**
   * Constructs a CacheSpan.
   *
   * @param key The cache key.
   * @param position The position of the {@link CacheSpan} in the resource it belongs to.
   * @param length The length of the {@link CacheSpan}, or -1 if unbounded.
   * @param lastTouchTimestamp The last touch timestamp.
   * @param file The file corresponding to this {@link CacheSpan}, or null if it's a hole.
   */
  public CacheSpan(
      String key, long position, long length, long lastTouchTimestamp, File file) {
    this.key = key;
    this.position = position;
    this.length = length;
    // A span is cached exactly when it has a file; a null file marks a hole.
    this.isCached = file != null;
    this.file = file;
    this.lastTouchTimestamp = lastTouchTimestamp;
  }

  /** Returns whether the {@link CacheSpan} is a hole. */
  public boolean isHoleSpan() {
    return !isCached;
  }

  /** Whether the {@link CacheSpan} is open-ended. */
  public boolean isOpenEnded() {
    return length == -1L;
  }

  @Override
  public int compareTo(CacheSpan another) {
    return compareByKeyAndPosition(another);
  }

  @Override
  public String toString() {
    // The key is left out of this text.
    return "[" + position + ", " + length + "]";
  }

  // Compare spans by key, and then by position.

  public int compareByKeyAndPosition(CacheSpan other) {
    if (!key.equals(other.key)) {
      return key.compareTo(other.key);
    }
    // Uses the sign of the long difference instead of casting it to int. A gap of 2^32 would cast
    // to 0 and wrongly compare equal.
    long startOffsetDiff = position - other.position;
    return startOffsetDiff == 0 ? 0 : ((startOffsetDiff < 0) ? -1 : 1);
  }
}
