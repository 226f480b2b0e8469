/*
 * Abstract subclass of iwe that adds no members of its own.
 */
package unnamed;

public abstract class BaseAdapter2 extends iwe {
}
