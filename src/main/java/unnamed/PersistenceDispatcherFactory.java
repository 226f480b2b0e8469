package unnamed;

import com.peltador.android.coroutinesutils.CoroutineModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The graph's factory of the section-front persister's dispatcher: its disk work runs on the IO dispatcher.
 */
public final class PersistenceDispatcherFactory implements Factory<CoroutineDispatcher> {

  @Override
  public CoroutineDispatcher get() {
    return provide();
  }

  public static PersistenceDispatcherFactory create() {
    return new PersistenceDispatcherFactory();
  }

  public static CoroutineDispatcher provide() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIoDispatcher());
  }
}
