/*
 * Holder contract: reports whether a value is present and returns it.
 */
package unnamed;

public interface ValueHolder2 {
   boolean isEmpty();

   Object getValue();
}
