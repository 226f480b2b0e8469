package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The graph's factory of the meter's coroutine scope (case 276, on the IO dispatcher): NetworkFactory.createScope,
 * a supervisor scope on the dispatcher given.
 */
public final class MeterScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MeterScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provide(dispatcherProvider.get());
  }

  public static MeterScopeFactory create(Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MeterScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provide(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(NetworkFactory.INSTANCE.createScope(dispatcher));
  }
}
