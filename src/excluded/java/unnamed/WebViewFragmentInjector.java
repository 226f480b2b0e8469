package unnamed;

import dagger.Lazy;
import com.peltador.android.fragment.WebViewFragment;
import com.peltador.android.fragment.article.WebViewClientFactory;
import com.peltador.android.menu.MenuManager;

/**
 * Each method writes one fragment field directly, with no checks, so a null argument is stored as
 * given. All of them must run before the fragment reads those fields.
 */
public abstract class WebViewFragmentInjector implements FragmentInjector {

    public static void injectWebViewClientFactory(WebViewFragment instance, WebViewClientFactory webViewClientFactory) {
        instance.webViewClientFactory = webViewClientFactory;
    }

    /**
     * The field named deepLinkUtils receives a LinkRouter.
     */
    public static void injectDeepLinkUtils(WebViewFragment instance, LinkRouter linkRouter) {
        instance.deepLinkUtils = linkRouter;
    }

    /**
     * The field named bridgeCommandsFactory receives a SetHolder.
     */
    public static void injectBridgeCommandsFactory(WebViewFragment instance, SetHolder setHolder) {
        instance.bridgeCommandsFactory = setHolder;
    }

    public static void injectPageViewId(WebViewFragment instance, String pageViewId) {
        instance.pageViewId = pageViewId;
    }

    public static void injectHybridPerformanceTracker(WebViewFragment instance, HybridPerformanceTracker hybridPerformanceTracker) {
        instance.hybridPerformanceTracker = hybridPerformanceTracker;
    }

    public static void injectHybridEventManager(WebViewFragment instance, Lazy clientProvider) {
        // The field named hybridEventManager receives a Lazy.
        instance.hybridEventManager = clientProvider;
    }

    public static void injectFeatureFlagUtil(WebViewFragment instance, FeatureFlags featureFlags) {
        instance.featureFlagUtil = featureFlags;
    }

    public static void injectHasPaywall(WebViewFragment instance, PaywallCheck paywallCheck) {
        // The field named hasPaywall receives a PaywallCheck.
        instance.hasPaywall = paywallCheck;
    }

    public static void injectHtmlContentLoaderFactory(WebViewFragment instance, HtmlContentLoaderFactory htmlContentLoaderFactory) {
        instance.htmlContentLoaderFactory = htmlContentLoaderFactory;
    }

    public static void injectMenuManager(WebViewFragment instance, MenuManager menuManager) {
        instance.menuManager = menuManager;
    }

    public static void injectSideEffectOnScrollObserver(WebViewFragment instance, SideEffectOnScrollObserver sideEffectOnScrollObserver) {
        instance.sideEffectOnScrollObserver = sideEffectOnScrollObserver;
    }
}
