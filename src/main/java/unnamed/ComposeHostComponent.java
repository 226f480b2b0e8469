/*
 * Declares a marker interface that adds no members to the compose host contract.
 */
package unnamed;

public interface ComposeHostComponent extends ComposeHost {
}
