/*
 * Abstract class with no members, so it cannot be instantiated.
 */
package unnamed;

public abstract class ComposableDefaults {
}
