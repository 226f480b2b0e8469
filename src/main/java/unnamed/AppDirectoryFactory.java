/*
 * A Dagger Factory of a File. get() asks its provider for a Context on every call and passes it to
 * the static provide.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

/**
 * The graph's factory of the app's own directory: the context's files directory.
 */
public final class AppDirectoryFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public AppDirectoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provide(contextProvider.get());
  }

  public static AppDirectoryFactory create(Provider<Context> contextProvider) {
    return new AppDirectoryFactory(contextProvider);
  }

  public static File provide(Context context) {
    // checkNotNullFromProvides throws rather than handing a null directory to the graph.
    return Preconditions.checkNotNullFromProvides(context.getFilesDir());
  }
}
