/*
 * Builds the home page's HomeWebViewClient for the dependency graph. create wraps three providers
 * into a factory. Each get call asks every provider for a value and passes the three to
 * newInstance, which calls the client's constructor. The factory keeps no instance, so each get
 * makes a new client.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import com.peltador.android.features.home.ui.HomeWebViewClient;
import com.peltador.navigation.deeplink.DeepLinkManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The graph's factory of the home page's web view client (the fragment component's
 * createHomeWebViewClient): a HomeWebViewClient over the fragment, the deep link manager and the
 * navigator, built through its constructor.
 */
public final class HomeWebViewClientFactory implements Factory<HomeWebViewClient> {
  private final Provider<Fragment> fragmentProvider;
  private final Provider<DeepLinkManager> deepLinkManagerProvider;
  private final Provider<Navigator> navigatorProvider;

  public HomeWebViewClientFactory(Provider<Fragment> fragmentProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<Navigator> navigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public HomeWebViewClient get() {
    // The providers are asked in constructor order: fragment, deep link manager, then navigator.
    // Whatever scoping those providers have decides whether two clients share a value.
    return newInstance(fragmentProvider.get(), deepLinkManagerProvider.get(), navigatorProvider.get());
  }

  public static HomeWebViewClientFactory create(Provider<Fragment> fragmentProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider, Provider<Navigator> navigatorProvider) {
    return new HomeWebViewClientFactory(fragmentProvider, deepLinkManagerProvider, navigatorProvider);
  }

  public static HomeWebViewClient newInstance(Fragment fragment, DeepLinkManager deepLinkManager,
      Navigator navigator) {
    return new HomeWebViewClient(fragment, deepLinkManager, navigator);
  }
}
