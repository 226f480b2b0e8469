/*
 * Builds an InterestsManager for the dependency graph in two ways: an instance holds six providers
 * and resolves them on each get, while the static provide builds the manager from values already
 * in hand. create only forwards to the constructor. get and provide pass the same six values in
 * the same order, so a change to the manager's constructor has to be matched in provide, in get
 * and in the provider fields.
 */
package unnamed;

import android.content.SharedPreferences;
import com.peltador.android.interests.InterestsCacheManager;
import com.peltador.android.interests.InterestsManager;
import com.peltador.android.interests.InterestsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The graph's factory of the interests manager (case 228), as the interests module
 * (FeatureInterestsModule.createInterestsManager) makes it: the manager over the repository and cache
 * manager, on the dispatcher given, keeping its stores under the disk cache directory and timing them
 * with the clock.
 */
public final class InterestsManagerFactory implements Factory<InterestsManager> {
  /**
   * One provider per constructor argument of the manager, in the order provide takes them; none is
   * asked for a value until get runs.
   */
  private final Provider<InterestsRepository> repositoryProvider;
  private final Provider<InterestsCacheManager> cacheManagerProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;
  private final Provider<File> fileDirProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InterestsManagerFactory(Provider<InterestsRepository> repositoryProvider,
      Provider<InterestsCacheManager> cacheManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<File> fileDirProvider, Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.fileDirProvider = fileDirProvider;
    this.clockProvider = clockProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InterestsManager get() {
    // Every provider is asked again on each call, so the factory caches nothing itself; whether
    // the same repository or clock comes back depends on how those providers are scoped.
    return provide(repositoryProvider.get(), cacheManagerProvider.get(), dispatcherProvider.get(),
        fileDirProvider.get(), clockProvider.get(), sharedPreferencesProvider.get());
  }

  public static InterestsManagerFactory create(Provider<InterestsRepository> repositoryProvider,
      Provider<InterestsCacheManager> cacheManagerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<File> fileDirProvider, Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InterestsManagerFactory(repositoryProvider, cacheManagerProvider, dispatcherProvider,
        fileDirProvider, clockProvider, sharedPreferencesProvider);
  }

  public static InterestsManager provide(InterestsRepository repository, InterestsCacheManager cacheManager,
      CoroutineDispatcher dispatcher, File fileDir, Clock clock, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides turns a null result into an error at the graph; a freshly
    // constructed object is never null, so here it passes the manager through.
    return Preconditions.checkNotNullFromProvides(
        new InterestsManager(repository, cacheManager, dispatcher, fileDir, clock, sharedPreferences));
  }
}
