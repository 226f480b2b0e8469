package unnamed;

import android.app.Application;
import dagger.Lazy;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * The graph's factory of the event setup (case 9), in Dagger's generated form; the HTTP client stays lazy.
 */
public final class EventSetupModule {
  private EventSetupModule() {
  }

  public static EventSetup provide(Application application, Lazy<OkHttpClient> httpClient, AppEventBus eventBus,
      EventRegistry eventRegistry, SubauthClient userStatus) {
    return Preconditions.checkNotNullFromProvides(new EventSetup(application, httpClient, eventBus, eventRegistry, userStatus));
  }
}
