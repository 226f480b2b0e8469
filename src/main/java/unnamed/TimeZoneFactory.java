package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.TimeZone;

/**
 * The graph's factory of the device's time zone, as the system reports it when asked.
 */
public final class TimeZoneFactory implements Factory<TimeZone> {

  public TimeZoneFactory() {
  }

  @Override
  public TimeZone get() {
    return provide();
  }

  public static TimeZoneFactory create() {
    return new TimeZoneFactory();
  }

  public static TimeZone provide() {
    return Preconditions.checkNotNullFromProvides(TimeZone.getDefault());
  }
}
