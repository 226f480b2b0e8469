/*
 * Masks the index, shifts it by REF_ELEMENT_SHIFT minus one, then adds the base.
 */
package unnamed;

public abstract class ArrayOffsetsKt {
   public static final long modifiedCalcCircularRefElementOffset(long index, long mask) {
      return ArrayLayout.REF_ARRAY_BASE + ((index & mask) << ArrayLayout.REF_ELEMENT_SHIFT - 1);
   }
}
