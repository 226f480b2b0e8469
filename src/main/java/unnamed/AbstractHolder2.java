/*
 * Empty abstract base type that declares no members or behaviour.
 */
package unnamed;

public abstract class AbstractHolder2 {
}
