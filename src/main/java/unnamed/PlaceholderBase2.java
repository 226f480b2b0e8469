/*
 * Abstract subclass of BooleanCondition that adds no members of its own.
 */
package unnamed;

public abstract class PlaceholderBase2 extends BooleanCondition {
}
