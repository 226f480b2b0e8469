package unnamed;

import com.peltador.android.resourcedownloader.data.ResourceDatabase;
import com.peltador.android.resourcedownloader.data.SourceDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the resource downloader's source DAO, from its Room database (as ResourceDaoModule
 * gives the resource DAO).
 */
public final class SourceDaoFactory implements Factory<SourceDao> {
  private final Provider<ResourceDatabase> databaseProvider;

  public SourceDaoFactory(Provider<ResourceDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SourceDao get() {
    return provide(databaseProvider.get());
  }

  public static SourceDaoFactory create(Provider<ResourceDatabase> databaseProvider) {
    return new SourceDaoFactory(databaseProvider);
  }

  public static SourceDao provide(ResourceDatabase database) {
    return Preconditions.checkNotNullFromProvides(database.sourceDao());
  }
}
