package unnamed;

import com.peltador.android.coroutinesutils.CoroutineModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The graph's factory of the ad event tracker's dispatcher (AdEventTracker's last parameter, on which its
 * tracking scope runs): the IO dispatcher.
 */
public final class TimeSourceFactory implements Factory<CoroutineDispatcher> {

  @Override
  public CoroutineDispatcher get() {
    return provide();
  }

  public static TimeSourceFactory create() {
    return new TimeSourceFactory();
  }

  public static CoroutineDispatcher provide() {
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIoDispatcher());
  }
}
