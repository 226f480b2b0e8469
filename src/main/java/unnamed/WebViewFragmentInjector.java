package unnamed;

import dagger.Lazy;
import dagger.MembersInjector;
import android.webkit.WebChromeClient;
import com.peltador.android.deeplink.types.handoff.HandoffManager;
import com.peltador.android.fragment.WebViewFragment;
import com.peltador.android.fragment.article.HtmlContentLoaderFactory;
import com.peltador.android.fragment.article.WebViewClientFactory;
import com.peltador.android.fragment.paywall.PaywallAssetHandler;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.readerhybrid.WebViewSettingsConfigurator;
import com.peltador.android.share.HybridShareCommand;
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

    // The graph's names. pageContextId is the page view id, the lazy page loader the
    // HybridEventManager and the web view delegate the WebViewClientFactory: each sets the field of
    // the same thing above.

    public static void injectPageContextId(WebViewFragment instance, String pageContextId) {
        injectPageViewId(instance, pageContextId);
    }

    public static void injectPageLoader(WebViewFragment instance, Lazy pageLoader) {
        injectHybridEventManager(instance, pageLoader);
    }

    public static void injectWebViewDelegate(WebViewFragment instance, WebViewClientFactory webViewDelegate) {
        injectWebViewClientFactory(instance, webViewDelegate);
    }

    public static void injectEventReporter(WebViewFragment instance, EventReporter eventReporter) {
        instance.eventReporter = eventReporter;
    }

    /**
     * The app launcher is the HandoffManager: it opens a sister app's links in that app.
     */
    public static void injectAppLauncher(WebViewFragment instance, HandoffManager appLauncher) {
        instance.appLauncher = appLauncher;
    }

    /**
     * The web view support is the page's chrome client (new windows, full-screen video).
     */
    public static void injectWebViewSupport(WebViewFragment instance, WebChromeClient webViewSupport) {
        instance.webViewSupport = webViewSupport;
    }

    public static void injectWebViewSettings(WebViewFragment instance, WebViewSettingsConfigurator webViewSettings) {
        instance.webViewSettings = webViewSettings;
    }

    /**
     * The web share handler is the page's share command.
     */
    public static void injectWebShareHandler(WebViewFragment instance, HybridShareCommand webShareHandler) {
        instance.webShareHandler = webShareHandler;
    }

    /**
     * The web view bridge takes the page's AR commands (its NYTAND interface) to the AR processor.
     */
    public static void injectWebViewBridge(WebViewFragment instance, com.peltador.android.readerhybrid.WebViewBridge webViewBridge) {
        instance.webViewBridge = webViewBridge;
    }

    public static void injectArViewInjector(WebViewFragment instance, MembersInjector<com.peltador.android.ar.ArView> arViewInjector) {
        instance.arViewInjector = arViewInjector;
    }
}
