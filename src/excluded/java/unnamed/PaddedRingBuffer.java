package unnamed;

import sun.misc.Unsafe;

/** Ring buffer whose slots are spread out in a padded long array accessed through Unsafe. */
public abstract class PaddedRingBuffer extends RingBufferBase {
  public final long[] buffer;

  public static final long baseOffset;
  public static final int elementShift;

  static {
    final Unsafe unsafe = UnsafeHolder.UNSAFE;
    final Class arrayClass = long[].class;
    // The offsets below assume 8-byte long slots. Any other element size fails class
    // initialization.
    if (8 == unsafe.arrayIndexScale(arrayClass)) {
      final int indexShift = RingBufferBase.indexShift;
      // A slot steps 1 << indexShift longs, so the byte shift adds 3. For example, indexShift 2
      // gives 32-byte steps.
      elementShift = indexShift + 3;
      // The first slot starts after 32 longs of leading padding.
      baseOffset = unsafe.arrayBaseOffset(arrayClass) + (32 << (elementShift - indexShift));
    } else {
      StateErrors.fail("Unexpected long[] element size");
      throw new AssertionError();
    }
  }

  public PaddedRingBuffer(int requestedCapacity) {
    super(requestedCapacity);
    final int fill = (int) (this.mask + 1);
    // The 64 extra longs hold the 32 of leading padding plus trailing padding after the last slot.
    this.buffer = new long[(fill << RingBufferBase.indexShift) + 64];
    // Seed each slot with its own index.
    for (long i = 0; i < fill; ++i) {
      this.putOrderedElement(this.buffer, this.offsetOf(i), i);
    }
  }

  public final long offsetOf(long index) {
    // The index wraps by mask, so index and index + capacity share a slot.
    return baseOffset + ((index & this.mask) << elementShift);
  }

  public final long getVolatileElement(long[] buffer, long offset) {
    return UnsafeHolder.UNSAFE.getLongVolatile(buffer, offset);
  }

  public final void putOrderedElement(long[] buffer, long offset, long value) {
    UnsafeHolder.UNSAFE.putOrderedLong(buffer, offset, value);
  }
}
