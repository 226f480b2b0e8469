package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * The graph's factory of the event tracker's contributed processors, the interceptors every event passes
 * through: EventModule.provideEventInterceptors.
 */
public final class EventProcessorsFactory implements Factory<Set<EventInterceptor>> {
  private final EventModule module;

  public EventProcessorsFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public Set<EventInterceptor> get() {
    return provide(module);
  }

  public static EventProcessorsFactory create(EventModule module) {
    return new EventProcessorsFactory(module);
  }

  public static Set<EventInterceptor> provide(EventModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEventInterceptors());
  }
}
