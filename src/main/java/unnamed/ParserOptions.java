/*
 * Holds parser settings as public mutable fields, each starting from the value given on its
 * declaration.
 */
package unnamed;

public final class ParserOptions {
   public boolean enabled = true;
   public int minIndex = -1;
   public int maxIndex = -1;
   public boolean monotonic = true;
   public int bufferSize = 2;
   public int version = 1;
   public int mode = 0;

   public ParserOptions(byte[] bytes) {
   }
}
