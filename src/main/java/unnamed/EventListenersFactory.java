/*
 * get and the static provide both ask the module for a fresh listener set on every call, so this
 * factory caches nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * The graph's factory of the event tracker's contributed listeners: EventModule.provideEventListeners.
 */
public final class EventListenersFactory implements Factory<Set<EventListener>> {
  private final EventModule module;

  public EventListenersFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public Set<EventListener> get() {
    return provide(module);
  }

  public static EventListenersFactory create(EventModule module) {
    return new EventListenersFactory(module);
  }

  public static Set<EventListener> provide(EventModule module) {
    // checkNotNullFromProvides throws when the module returns null instead of a set.
    return Preconditions.checkNotNullFromProvides(module.provideEventListeners());
  }
}
