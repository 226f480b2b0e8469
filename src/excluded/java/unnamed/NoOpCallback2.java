/*
 * Concrete Listeners.Callback with an empty body that relies on the interface's default methods.
 */
package unnamed;

public class NoOpCallback2 implements Listeners.Callback {
}
