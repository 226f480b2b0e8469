/*
 * Hands HomeFragment its dependencies in two ways: through injectHomeFragment, which a fragment
 * component implements, and through one static setter per dependency that stores the given object
 * straight into the fragment's field of the same name. HomeFragment lives in another package, so
 * every field these setters write must be public. Each setter writes a distinct field and checks
 * nothing. Their order therefore does not matter, a null argument is stored as null, and a second
 * call replaces the earlier value.
 */
package unnamed;

import android.app.Application;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope;
import com.peltador.android.features.home.ui.HomeFragment;
import com.peltador.android.features.home.ui.HomeWebViewClient;
import com.peltador.android.libs.messagingarchitecture.core.MessageStateFactory;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.TimeStampUtil;
import com.peltador.android.utils.snackbar.SnackbarUtil;

/**
 * {@link HomeFragment}'s injection, both halves: the entry point its Hilt base casts the fragment
 * component to ({@link #injectHomeFragment}), and Hilt's generated members injector (one static
 * setter a field), as the fragment component calls them.
 */
public interface HomeFragmentInjector {
    /**
     * This is the interface's only abstract method. The setters below are static and have bodies,
     * so an implementation supplies just this one.
     */
    void injectHomeFragment(HomeFragment fragment);

    static void injectLinkRouter(HomeFragment instance, LinkRouter linkRouter) {
        instance.linkRouter = linkRouter;
    }

    static void injectSnackbarUtil(HomeFragment instance, SnackbarUtil snackbarUtil) {
        instance.snackbarUtil = snackbarUtil;
    }

    static void injectFullscreenVideoClient(HomeFragment instance, FullscreenVideoClient fullscreenVideoClient) {
        instance.fullscreenVideoClient = fullscreenVideoClient;
    }

    static void injectHomeSectionFront(HomeFragment instance, ScopedPageTracker homeSectionFront) {
        instance.homeSectionFront = homeSectionFront;
    }

    static void injectHomeTabController(HomeFragment instance, HomeTabController homeTabController) {
        instance.homeTabController = homeTabController;
    }

    static void injectHomeWebViewClient(HomeFragment instance, HomeWebViewClient homeWebViewClient) {
        instance.homeWebViewClient = homeWebViewClient;
    }

    static void injectAuthClient(HomeFragment instance, AuthClient authClient) {
        instance.authClient = authClient;
    }

    static void injectMediaSetupFactory(HomeFragment instance, MediaSetupFactory mediaSetupFactory) {
        instance.mediaSetupFactory = mediaSetupFactory;
    }

    static void injectNetworkMonitor(HomeFragment instance, NetworkStatus networkMonitor) {
        instance.networkMonitor = networkMonitor;
    }

    /**
     * The field named homeCache receives a HomeLoadState, which holds only a flag saying whether
     * the page on screen came from the cache, not the cached page itself.
     */
    static void injectHomeCache(HomeFragment instance, HomeLoadState homeCache) {
        instance.homeCache = homeCache;
    }

    /**
     * HomeConfig calls a page stale once nowMillis - fetchedAtMillis reaches staleAfterMillis.
     * With the 15-minute default, a page fetched at 0 is stale at 900000 ms and still fresh at
     * 899999.
     */
    static void injectHomeConfig(HomeFragment instance, HomeConfig homeConfig) {
        instance.homeConfig = homeConfig;
    }

    static void injectHomeHelper(HomeFragment instance, HomeHelper homeHelper) {
        instance.homeHelper = homeHelper;
    }

    static void injectTimeStampUtil(HomeFragment instance, TimeStampUtil timeStampUtil) {
        instance.timeStampUtil = timeStampUtil;
    }

    /**
     * A RemoteConfig is stored in the field named collectionStore.
     */
    static void injectCollectionStore(HomeFragment instance, RemoteConfig collectionStore) {
        instance.collectionStore = collectionStore;
    }

    static void injectFragmentCallbacks(HomeFragment instance, FragmentCallbacks fragmentCallbacks) {
        instance.fragmentCallbacks = fragmentCallbacks;
    }

    static void injectAppPreferences(HomeFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    static void injectApplication(HomeFragment instance, Application application) {
        instance.application = application;
    }

    static void injectFeatureFlags(HomeFragment instance, FeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }

    /**
     * HomeDefaults carries the base URL, the text/html MIME type and the utf-8 encoding used when
     * the page's HTML is handed to its web view.
     */
    static void injectHomeDefaults(HomeFragment instance, HomeDefaults homeDefaults) {
        instance.homeDefaults = homeDefaults;
    }

    static void injectMessageStateFactory(HomeFragment instance, MessageStateFactory messageStateFactory) {
        instance.messageStateFactory = messageStateFactory;
    }

    static void injectEt2Scope(HomeFragment instance, ET2Scope et2Scope) {
        instance.et2Scope = et2Scope;
    }

    static void injectAbraManager(HomeFragment instance, AbraManager abraManager) {
        instance.abraManager = abraManager;
    }
}
