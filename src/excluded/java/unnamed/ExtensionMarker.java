/*
 * Declares a subtype of KotlinTypeMarker that adds no members of its own.
 */
package unnamed;

public interface ExtensionMarker extends KotlinTypeMarker {
}
