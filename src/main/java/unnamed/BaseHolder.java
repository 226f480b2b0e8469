/*
 * Empty abstract class with no members; it serves only as a common supertype.
 */
package unnamed;

public abstract class BaseHolder {

}
