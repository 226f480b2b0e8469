/*
 * Declares an empty abstract class that gives subclasses no members.
 */
package unnamed;

public abstract class AbstractPlaceholder6 {
}
