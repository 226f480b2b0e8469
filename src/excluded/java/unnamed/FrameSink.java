/*
 * Interface for a target that hands out a TrackOutput2 for a given width and height, accepts a
 * FrameListener and can be released. EMPTY gives callers a non-null instance whose every method
 * throws.
 */
package unnamed;

public interface FrameSink {

  /** Instance whose methods all throw {@link UnsupportedOperationException}. */
  FrameSink EMPTY = new FrameSink() {
    @Override
    public TrackOutput2 obtainSurface(int unusedA, int unusedB) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void setListener(FrameListener unusedListener) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void release() {
      throw new UnsupportedOperationException();
    }
  };

  TrackOutput2 obtainSurface(int width, int height);

  void setListener(FrameListener listener);

  void release();
}
