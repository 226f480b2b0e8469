/*
 * Builds the cache-directory File for Dagger: get() pulls a Context from its provider on every
 * call and passes it to the static provide, so the directory is looked up afresh each time.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

/**
 * The graph's factory of the app's cache directory: the context's cache directory.
 */
public final class CacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public CacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provide(contextProvider.get());
  }

  public static CacheDirFactory create(Provider<Context> contextProvider) {
    return new CacheDirFactory(contextProvider);
  }

  public static File provide(Context context) {
    // A null cache directory throws here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(context.getCacheDir());
  }
}
