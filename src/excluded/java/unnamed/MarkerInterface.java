/*
 * Declares no members of its own, only extending feb.
 */
package unnamed;

public interface MarkerInterface extends feb {
}
