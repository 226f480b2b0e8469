/*
 * Abstract base that implements Lookup and adds no members of its own.
 */
package unnamed;

public abstract class AbstractProvider implements Lookup {
}
