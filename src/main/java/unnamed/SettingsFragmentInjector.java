/*
 * Sets the injected fields of SettingsFragment by direct assignment. Because the fragment lives in
 * another package, each field must be reachable from here. No method writes a field that another
 * method also writes, so the calls may run in any order. A repeated call overwrites the earlier
 * value, and a null argument is stored as it is.
 */
package unnamed;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.features.settings.AccountSettingsPresenter;
import com.peltador.android.features.settings.SettingsFragment;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.messaging.postloginregioffers.PostLoginRegiOfferManager;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

/**
 * Hilt's members injector of {@link SettingsFragment}: one static setter a field, as the fragment component calls them.
 */
public final class SettingsFragmentInjector {
    /**
     * Private: the class holds only static methods and is never instantiated.
     */
    private SettingsFragmentInjector() {}

    /**
     * The WebActivityNavigator is stored in the field named adapter; that name does not follow its
     * type, so search for adapter when tracing its uses.
     */
    public static void injectAdapter(SettingsFragment instance, WebActivityNavigator adapter) {
        instance.adapter = adapter;
    }

    public static void injectAnalyticsClient(SettingsFragment instance, AnalyticsClient analyticsClient) {
        instance.analyticsClient = analyticsClient;
    }

    /**
     * A PageTrackerScope goes into eventTracker, a different field from eventTrackerStore, which
     * injectEventTrackerStore sets.
     */
    public static void injectEventTracker(SettingsFragment instance, PageTrackerScope eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectNetworkMonitor(SettingsFragment instance, NetworkStatus networkMonitor) {
        instance.networkMonitor = networkMonitor;
    }

    /**
     * Field names here do not always follow the argument's type: the ECommClient goes into
     * chatRepository.
     */
    public static void injectChatRepository(SettingsFragment instance, ECommClient chatRepository) {
        instance.chatRepository = chatRepository;
    }

    public static void injectFeedStore(SettingsFragment instance, FeedStore feedStore) {
        instance.feedStore = feedStore;
    }

    public static void injectAppPreferences(SettingsFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectSnackbarUtil(SettingsFragment instance, SnackbarUtil snackbarUtil) {
        instance.snackbarUtil = snackbarUtil;
    }

    public static void injectAccountSettingsPresenter(SettingsFragment instance, AccountSettingsPresenter accountSettingsPresenter) {
        instance.accountSettingsPresenter = accountSettingsPresenter;
    }

    public static void injectPostLoginRegiOfferManager(SettingsFragment instance, PostLoginRegiOfferManager postLoginRegiOfferManager) {
        instance.postLoginRegiOfferManager = postLoginRegiOfferManager;
    }

    /**
     * Stores FeatureFlags in featureFlags; AbraManager goes separately into abraManager through
     * injectAbraManager.
     */
    public static void injectFeatureFlags(SettingsFragment instance, FeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void injectAbraManager(SettingsFragment instance, AbraManager abraManager) {
        instance.abraManager = abraManager;
    }

    /**
     * The parameter type is SubscriptionState2, while the field is named subscriptionState.
     */
    public static void injectSubscriptionState(SettingsFragment instance, SubscriptionState2 subscriptionState) {
        instance.subscriptionState = subscriptionState;
    }

    public static void injectEventTrackerStore(SettingsFragment instance, EventTrackerStore eventTrackerStore) {
        instance.eventTrackerStore = eventTrackerStore;
    }

    public static void injectRegiwallPresenter(SettingsFragment instance, RegiwallPresenter regiwallPresenter) {
        instance.regiwallPresenter = regiwallPresenter;
    }

    /**
     * Stores the SettingsOptions binding; injectSettingsRepository below does the same for
     * SettingsRepository.
     */
    public static void injectSettingsOptions(SettingsFragment instance, SettingsOptions settingsOptions) {
        instance.settingsOptions = settingsOptions;
    }

    public static void injectSettingsRepository(SettingsFragment instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }
}
