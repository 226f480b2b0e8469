/*
 * Supplies the graph's TimeProvider: each get() or provide() call builds a new SystemTimeProvider
 * and passes it through Dagger's non-null check.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the clock: the system's time.
 */
public final class TimeProviderFactory implements Factory<TimeProvider> {

  public TimeProviderFactory() {
  }

  @Override
  public TimeProvider get() {
    return provide();
  }

  public static TimeProviderFactory create() {
    return new TimeProviderFactory();
  }

  public static TimeProvider provide() {
    return Preconditions.checkNotNullFromProvides(new SystemTimeProvider());
  }
}
