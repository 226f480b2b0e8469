/*
 * Holds one SharedInstanceImpl, created on class initialization and shared by all readers.
 */
package unnamed;

public abstract class SharedHolder {
   public static final SharedInstanceImpl sharedInstance = new SharedInstanceImpl();
}
