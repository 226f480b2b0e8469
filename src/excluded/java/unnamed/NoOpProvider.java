/*
 * Holds one shared instance of a ValueProvider implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpProvider implements ValueProvider {
   public static final ValueProvider INSTANCE = new NoOpProvider();
}
