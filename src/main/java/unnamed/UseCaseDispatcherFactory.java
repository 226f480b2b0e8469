package unnamed;

import com.peltador.android.coroutinesutils.CoroutineModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The graph's factory of the listen use cases' dispatcher (the queue, play, replay and prepare use cases
 * run their work in withContext of it). They drive the audio player, which is used from the main thread,
 * so it is the main dispatcher.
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
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideMainDispatcher());
  }
}
