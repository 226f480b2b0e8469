package unnamed;

import com.peltador.android.analytics.appsflyer.AppsFlyerClient;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The app graph's provider of the AppsFlyer channel handler, in Dagger's generated form.
 */
public final class AppsFlyerHandlerModule {
  private AppsFlyerHandlerModule() {
  }

  public static AppsFlyerChannelHandler provide(AppsFlyerClient appsFlyerClient, CoroutineDispatcher ioDispatcher) {
    return new AppsFlyerChannelHandler(appsFlyerClient, ioDispatcher);
  }
}
