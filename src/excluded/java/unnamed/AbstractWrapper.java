/*
 * Abstract implementation of Wrappable that adds no fields or methods.
 */
package unnamed;

public abstract class AbstractWrapper implements Wrappable {
}
