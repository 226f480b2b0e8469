/*
 * One-method supplier; get() returns an Object that callers cast to the type they expect.
 */
package unnamed;

public interface ObjectProvider {
   Object get();
}
