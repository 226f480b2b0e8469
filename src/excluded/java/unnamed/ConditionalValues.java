/*
 * Returns the given content when enabled, otherwise null.
 */
package unnamed;

public abstract class ConditionalValues {

  public static final ComposableContent ifEnabled(boolean isEnabled, ComposableContent value) {
    return isEnabled ? value : null;
  }
}
