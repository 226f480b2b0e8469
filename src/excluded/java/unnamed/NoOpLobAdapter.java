/*
 * Declares no members, so any behaviour comes from lob itself.
 */
package unnamed;

public final class NoOpLobAdapter implements lob {
}
