package unnamed;

import dagger.Lazy;
import dagger.MembersInjector;
import com.peltador.android.fragment.WebViewFragment;
import com.peltador.android.fragment.article.HtmlContentLoaderFactory;
import com.peltador.android.fragment.article.WebViewClientFactory;
import com.peltador.android.fragment.paywall.PaywallAssetHandler;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.side.effects.SideEffectOnScrollObserver;
import com.peltador.android.utils.DeepLinkUtils;

/**
 * Each method writes one fragment field directly, with no checks, so a null argument is stored as
 * given. All of them must run before the fragment reads those fields.
 */
public abstract class WebViewFragmentInjector implements MembersInjector {

    public static void injectWebViewClientFactory(WebViewFragment instance, WebViewClientFactory webViewClientFactory) {
        instance.webViewClientFactory = webViewClientFactory;
    }

    /**
     * The field named deepLinkUtils receives the link router, DeepLinkUtils.
     */
    public static void injectDeepLinkUtils(WebViewFragment instance, DeepLinkUtils linkRouter) {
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

    public static void injectHasPaywall(WebViewFragment instance, PaywallAssetHandler paywallCheck) {
        // The field named hasPaywall receives the paywall check, a PaywallAssetHandler.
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
