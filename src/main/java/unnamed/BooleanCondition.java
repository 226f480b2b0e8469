/*
 * Abstract base with one boolean check that takes no arguments, isSatisfied, for subclasses to
 * implement.
 */
package unnamed;

public abstract class BooleanCondition {
    public abstract boolean isSatisfied();
}
