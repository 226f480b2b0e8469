/*
 * Single-method interface whose get returns a HeldValue.
 */
package unnamed;

public interface Holder {
   HeldValue get();
}
