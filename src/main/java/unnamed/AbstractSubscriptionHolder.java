/*
 * Empty abstract base for subclasses, with no state or behavior of its own.
 */
package unnamed;

public abstract class AbstractSubscriptionHolder {
}
