/*
 * Declares no members, so all of its behaviour comes from its interface's defaults.
 */
package unnamed;

public final class EmptyStub implements VistarLocationService {
}
