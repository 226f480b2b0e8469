/*
 * Supplier-style interface with one untyped get method returning an Object.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
