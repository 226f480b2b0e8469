/*
 * Returns h() of the given Kotlin Random, passed through HexFormatter.toUnsigned.
 */
package unnamed;

import kotlin.random.Random;

public abstract class RandomExtensions {
   public static final long nextUnsignedLong(Random $this$nextUnsignedLong) {
      return HexFormatter.toUnsigned($this$nextUnsignedLong.h());
   }
}
