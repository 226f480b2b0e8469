/*
 * Walks a zzian source byte by byte, from index 0 up to a limit read from it once at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzian;

import java.util.Objects;

public final class ByteStringIterator extends AbstractByteIterator {
   public int position = 0;
   public final int limit;
   public final zzian source;

   public ByteStringIterator( zzian source) {
      Objects.requireNonNull(source);
      this.source = source;
      limit = source.n();
   }

   @Override
   public final boolean hasNext() {
      return position < limit;
   }

   @Override
   public final byte nextByte() {
      int current = position;
      // Past the limit, position stays put and EmptyCheck.noMoreElements is called; the 0 return
      // is reached only if that call returns.
      if (current < limit) {
         position = current + 1;
         return source.k(current);
      } else {
         EmptyCheck.noMoreElements();
         return 0;
      }
   }
}
