package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.time.Clock;

/**
 * The graph's factory of the app component's java.time Clock (its clockProvider, which the data store,
 * offer and session bindings read): the system clock in the device's zone.
 */
public final class SubauthSessionModule implements Factory<Clock> {

  @Override
  public Clock get() {
    return provide();
  }

  public static SubauthSessionModule create() {
    return new SubauthSessionModule();
  }

  public static Clock provide() {
    return Preconditions.checkNotNullFromProvides(Clock.systemDefaultZone());
  }
}
