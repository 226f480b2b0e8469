/*
 * Builds the system ClipboardManager for Dagger: get() takes the Application from its provider on
 * every call and passes it to the static provide, so each call asks the platform again.
 */
package unnamed;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The graph's factory of the system clipboard service.
 */
public final class ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<Application> applicationProvider;

  public ClipboardManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardManager get() {
    return provide(applicationProvider.get());
  }

  public static ClipboardManagerFactory create(Provider<Application> applicationProvider) {
    return new ClipboardManagerFactory(applicationProvider);
  }

  public static ClipboardManager provide(Application application) {
    // getSystemService returns Object, hence the cast; a null service throws in
    // checkNotNullFromProvides instead of entering the graph.
    return Preconditions.checkNotNullFromProvides((ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE));
  }
}
