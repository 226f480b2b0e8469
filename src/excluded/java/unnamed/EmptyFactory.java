/*
 * Shared Dagger factory whose get always returns null.
 */
package unnamed;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory {
  public static final Factory INSTANCE = new EmptyFactory();

  @Override
  public Object get() {
    return null;
  }
}
