/*
 * Injectors for HybridWebView: each static method writes one dependency into the given view.
 * Several inject methods forward to set methods, so different names reach the same field. Nothing
 * here checks for null or enforces an order, and a later call for the same field replaces the
 * earlier value. injectWebViewClient differs by calling the view's setWebViewClient instead of
 * writing a field, and injectNavigationHandler routes through injectHybridLinkHandler.
 */
package unnamed;

import android.content.SharedPreferences;
import android.webkit.WebViewClient;

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.readerhybrid.HybridConfigManager;
import com.peltador.android.readerhybrid.HybridWebView;
import com.peltador.android.readerhybrid.NativeBridgeFactory;
import com.peltador.android.readerhybrid.WebViewSettingsConfigurator;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.MembersInjector;

/**
 * The class is abstract, so it is not instantiated directly; every method is static and takes the
 * target view first.
 */
public abstract class HybridWebViewInjector implements MembersInjector {

    /**
     * injectHybridBridge also reaches this method, so both names set the same field.
     */
    public static void setNativeBridgeFactory(HybridWebView instance, NativeBridgeFactory nativeBridgeFactory) {
        instance.nativeBridgeFactory = nativeBridgeFactory;
    }

    /**
     * injectEt2Scope also reaches this method.
     */
    public static void setEt2Scope(HybridWebView instance, ET2Scope et2Scope) {
        instance.et2Scope = et2Scope;
    }

    /**
     * The tracer factory is stored but not called here.
     */
    public static void setDefaultTracer(HybridWebView instance, DatadogTraceSpan.Factory defaultTracer) {
        instance.defaultTracer = defaultTracer;
    }

    /**
     * injectBridgeConfig also reaches this method.
     */
    public static void setHybridConfigManager(HybridWebView instance, HybridConfigManager hybridConfigManager) {
        instance.hybridConfigManager = hybridConfigManager;
    }

    /**
     * injectDispatcher also reaches this method.
     */
    public static void setIoDispatcher(HybridWebView instance, CoroutineDispatcher ioDispatcher) {
        instance.ioDispatcher = ioDispatcher;
    }

    /**
     * injectSharedPreferences also reaches this method.
     */
    public static void setPrefs(HybridWebView instance, SharedPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void setDarkModeManager(HybridWebView instance, DarkModeManager darkModeManager) {
        instance.darkModeManager = darkModeManager;
    }

    public static void setGraphQLConfigInfo(HybridWebView instance, GraphQlEnvironmentResolver graphQLConfigInfo) {
        instance.graphQLConfigInfo = graphQLConfigInfo;
    }

    /**
     * injectUserSettings also reaches this method.
     */
    public static void setHybridWebViewConfigurer(HybridWebView instance, WebViewSettingsConfigurator hybridWebViewConfigurer) {
        instance.hybridWebViewConfigurer = hybridWebViewConfigurer;
    }

    public static void setEt2MilestoneListener(HybridWebView instance, PageContextFlows eT2MilestoneListener) {
        instance.eT2MilestoneListener = eT2MilestoneListener;
    }

    // The graph's names for three of the setters above.

    public static void injectEt2Scope(HybridWebView instance, ET2Scope et2Scope) {
        setEt2Scope(instance, et2Scope);
    }

    public static void injectDispatcher(HybridWebView instance, CoroutineDispatcher ioDispatcher) {
        setIoDispatcher(instance, ioDispatcher);
    }

    public static void injectSharedPreferences(HybridWebView instance, SharedPreferences prefs) {
        setPrefs(instance, prefs);
    }

    /**
     * The graph's hybrid bridge is the factory of the page's native bridge.
     */
    public static void injectHybridBridge(HybridWebView instance, NativeBridgeFactory hybridBridge) {
        setNativeBridgeFactory(instance, hybridBridge);
    }

    /**
     * The graph's bridge config is the HybridConfigManager, which puts the page config into the
     * html for the bridge.
     */
    public static void injectBridgeConfig(HybridWebView instance, HybridConfigManager bridgeConfig) {
        setHybridConfigManager(instance, bridgeConfig);
    }

    /**
     * The view's first client; the page's fragment may give it its own.
     */
    public static void injectWebViewClient(HybridWebView instance, WebViewClient webViewClient) {
        // This goes through the view's setWebViewClient instead of a field, so that method's logic
        // runs at injection time, and any later setWebViewClient call replaces this client.
        instance.setWebViewClient(webViewClient);
    }

    /**
     * The graph's user settings are the web view settings the reader's preferences choose
     * (WebViewSettingsConfigurator: autoplay), applied for each page type.
     */
    public static void injectUserSettings(HybridWebView instance, WebViewSettingsConfigurator userSettings) {
        setHybridWebViewConfigurer(instance, userSettings);
    }

    public static void injectScriptSource(HybridWebView instance, HybridScriptSource scriptSource) {
        instance.scriptSource = scriptSource;
    }

    public static void injectActivity(HybridWebView instance, android.app.Activity activity) {
        instance.activity = activity;
    }

    public static void injectHandoffManager(HybridWebView instance, com.peltador.android.deeplink.types.handoff.HandoffManager handoffManager) {
        instance.handoffManager = handoffManager;
    }

    public static void injectDeepLinkTracker(HybridWebView instance, com.peltador.android.utils.DeepLinkUtils deepLinkTracker) {
        instance.deepLinkTracker = deepLinkTracker;
    }

    /**
     * The graph's navigation handler of the web view is its hybrid link handler.
     */
    public static void injectNavigationHandler(HybridWebView instance, com.peltador.android.articlefront.hybrid.HybridLinkHandlerImpl navigationHandler) {
        // injectNavigationHandler and injectHybridLinkHandler both write hybridLinkHandler, so
        // whichever runs last wins.
        injectHybridLinkHandler(instance, navigationHandler);
    }

    public static void injectHybridLinkHandler(HybridWebView instance, com.peltador.android.articlefront.hybrid.HybridLinkHandlerImpl hybridLinkHandler) {
        // This is the only place in this class that writes hybridLinkHandler.
        instance.hybridLinkHandler = hybridLinkHandler;
    }

    public static void injectSnackbarUtil(HybridWebView instance, com.peltador.android.utils.snackbar.SnackbarUtil snackbarUtil) {
        instance.snackbarUtil = snackbarUtil;
    }

    public static void injectWebViewPool(HybridWebView instance, WebViewPool webViewPool) {
        instance.webViewPool = webViewPool;
    }

    public static void injectTextSizeController(HybridWebView instance, com.peltador.text.size.TextSizeController textSizeController) {
        instance.textSizeController = textSizeController;
    }

    public static void injectBlueBarActions(HybridWebView instance, BlueBarActions blueBarActions) {
        instance.blueBarActions = blueBarActions;
    }

    public static void injectDeviceConfig(HybridWebView instance, DeviceConfig deviceConfig) {
        instance.deviceConfig = deviceConfig;
    }

    public static void injectScrollHandler(HybridWebView instance, com.peltador.android.readerhybrid.widget.NestedScrollingTouchHandler scrollHandler) {
        instance.scrollHandler = scrollHandler;
    }
}
