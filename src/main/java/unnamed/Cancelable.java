/*
 * Contract for anything that can be cancelled with one call that takes no arguments.
 */
package unnamed;

public interface Cancelable {
    public void cancel();
}
