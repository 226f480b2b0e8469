/*
 * Fills HomeWebViewClient's dependency fields once the client has been constructed. Each static
 * method writes one dependency straight into the matching field of the given instance, so those
 * fields must be visible to this package. A field is set only after its method has run. The
 * methods do not depend on each other and may be called in any order. Each call overwrites
 * whatever the field held before.
 */
package unnamed;

import android.app.Activity;
import com.peltador.android.articlefront.hybrid.HybridLinkHandlerImpl;
import com.peltador.android.features.home.ui.HomeWebViewClient;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.utils.snackbar.SnackbarUtil;

/**
 * Hilt's members injector of {@link HomeWebViewClient}: one static setter a field, as the fragment component calls them.
 */
public final class HomeWebViewClientInjector {
    /**
     * The class holds only static setters, so it is never instantiated.
     */
    private HomeWebViewClientInjector() {}

    public static void injectActivity(HomeWebViewClient instance, Activity activity) {
        // Assigns the argument as given, with no null check.
        instance.activity = activity;
    }

    public static void injectHybridLinkHandler(HomeWebViewClient instance, HybridLinkHandlerImpl hybridLinkHandler) {
        instance.hybridLinkHandler = hybridLinkHandler;
    }

    public static void injectSnackbarUtil(HomeWebViewClient instance, SnackbarUtil snackbarUtil) {
        instance.snackbarUtil = snackbarUtil;
    }

    public static void injectWebViewBridge(HomeWebViewClient instance, WebViewBridge webViewBridge) {
        instance.webViewBridge = webViewBridge;
    }

    public static void injectPanelManager(HomeWebViewClient instance, PanelManager panelManager) {
        instance.panelManager = panelManager;
    }

    public static void injectLinkRouter(HomeWebViewClient instance, LinkRouter linkRouter) {
        instance.linkRouter = linkRouter;
    }

    public static void injectMenuManager(HomeWebViewClient instance, MenuManager menuManager) {
        instance.menuManager = menuManager;
    }

    public static void injectHomeTabController(HomeWebViewClient instance, HomeTabController homeTabController) {
        instance.homeTabController = homeTabController;
    }

    public static void injectEventTrackerStore(HomeWebViewClient instance, EventTrackerStore eventTrackerStore) {
        instance.eventTrackerStore = eventTrackerStore;
    }

    public static void injectVideoHelper(HomeWebViewClient instance, VideoHelper videoHelper) {
        instance.videoHelper = videoHelper;
    }
}
