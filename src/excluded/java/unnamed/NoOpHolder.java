/*
 * Shared single instance of a Bindable that declares no members of its own.
 */
package unnamed;

public final class NoOpHolder implements Bindable {
   public static final NoOpHolder INSTANCE = new NoOpHolder();
}
