package unnamed;

import com.peltador.android.coroutinesutils.CoroutineModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The graph's factory of the listen use cases' dispatcher (the queue, play, replay, prepare and fetch use
 * cases run their work in withContext of it): the IO dispatcher, which the graph gives their sibling
 * PauseEpisodeUseCase directly.
 */
public final class UseCaseDispatcherFactory implements Factory<CoroutineDispatcher> {

  @Override
  public CoroutineDispatcher get() {
    return provide();
  }

  public static UseCaseDispatcherFactory create() {
    return new UseCaseDispatcherFactory();
  }

  public static CoroutineDispatcher provide() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIoDispatcher());
  }
}
