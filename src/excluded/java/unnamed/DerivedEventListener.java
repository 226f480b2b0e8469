/*
 * Subtype of BaseEventListener that adds no members of its own.
 */
package unnamed;

public interface DerivedEventListener extends BaseEventListener {
}
