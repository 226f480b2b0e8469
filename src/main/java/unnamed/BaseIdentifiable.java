/*
 * Empty abstract base for types that implement Identifiable; it adds no members.
 */
package unnamed;

public abstract class BaseIdentifiable implements Identifiable {
}
