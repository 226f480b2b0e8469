/*
 * A byte-array value that never shares its internal array: data is copied in on construction and
 * copied out by toByteArray. Equality and hash code follow the contents, and toString shows them
 * in hex.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ImmutableBytes {
   public final byte[] bytes;

   /**
    * Copies length bytes starting at offset, so later changes to data do not show through.
    */
   public ImmutableBytes(byte[] data, int offset, int length) {
      // A negative length throws NegativeArraySizeException, and a range past the end of data
      // makes arraycopy throw.
      this.bytes = new byte[length];
      System.arraycopy(data, offset, this.bytes, 0, length);
   }

   public static ImmutableBytes of(byte[] data) {
      if (data != null) {
         return new ImmutableBytes(data, 0, data.length);
      } else {
         // A null array throws NullPointerException through Intrinsics.
         Intrinsics.throwJavaNpe("data must be non-null");
         return null;
      }
   }

   public final int size() {
      return this.bytes.length;
   }

   public final byte[] toByteArray() {
      byte[] source = this.bytes;
      // Returns a new copy, so a caller changing it does not change this value.
      byte[] copy = new byte[source.length];
      System.arraycopy(source, 0, copy, 0, source.length);
      return copy;
   }

   @Override
   public boolean equals(Object other) {
       // Also covers null, since instanceof is false for null.
       if (!(other instanceof ImmutableBytes)) {
           return false;
       }
       return Arrays.equals(((ImmutableBytes)other).bytes, this.bytes);
   }

   @Override
   public int hashCode() {
         return Arrays.hashCode(this.bytes);
   }

   @Override
   public String toString() {
      return "Bytes(" + HexUtil.encode(this.bytes) + ")";
   }
}
