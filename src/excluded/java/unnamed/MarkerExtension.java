/*
 * Marker subtype of ModifierKey that adds no members of its own.
 */
package unnamed;

public interface MarkerExtension extends ModifierKey {

}
