/*
 * Sets the AboutFragment's dependencies one field at a time. Each static method writes its
 * argument straight into the matching field of the given fragment, with no check, so a null is
 * stored as given and a repeated call overwrites the earlier value. The calls do not depend on one
 * another and can run in any order. This class is in another package, so every field written here
 * must be public on AboutFragment.
 */
package unnamed;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.features.settings.AboutFragment;
import com.peltador.android.fragment.settings.SettingsPageEventSender;
import com.peltador.android.utils.snackbar.SnackbarUtil;
import kotlinx.coroutines.flow.Flow;

/**
 * Hilt's members injector of {@link AboutFragment}: one static setter a field, as the fragment component calls them.
 */
public final class AboutFragmentInjector {
    /**
     * The class has only static setters, and the private constructor keeps it from being
     * instantiated.
     */
    private AboutFragmentInjector() {}

    /**
     * The same PageTrackerScope type also feeds pageEventTracker below, but the two fields are set
     * separately, so each can get its own scope.
     */
    public static void injectEventTracker(AboutFragment instance, PageTrackerScope eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectPageEventTracker(AboutFragment instance, PageTrackerScope pageEventTracker) {
        instance.pageEventTracker = pageEventTracker;
    }

    public static void injectSnackbarUtil(AboutFragment instance, SnackbarUtil snackbarUtil) {
        instance.snackbarUtil = snackbarUtil;
    }

    public static void injectCollectionStore(AboutFragment instance, RemoteConfig collectionStore) {
        instance.collectionStore = collectionStore;
    }

    /**
     * The flow's element type is a wildcard, so nothing here checks what it emits.
     */
    public static void injectFirebaseFlow(AboutFragment instance, Flow<?> firebaseFlow) {
        instance.firebaseFlow = firebaseFlow;
    }

    public static void injectFeatureFlags(AboutFragment instance, FeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void injectAdapter(AboutFragment instance, WebActivityNavigator adapter) {
        instance.adapter = adapter;
    }

    public static void injectSettingsPageEventSender(AboutFragment instance, SettingsPageEventSender settingsPageEventSender) {
        instance.settingsPageEventSender = settingsPageEventSender;
    }

    public static void injectConsentSource(AboutFragment instance, ConsentSource consentSource) {
        instance.consentSource = consentSource;
    }

    public static void injectAbraManager(AboutFragment instance, AbraManager abraManager) {
        instance.abraManager = abraManager;
    }

    public static void injectUserStatus(AboutFragment instance, SubauthClient userStatus) {
        instance.userStatus = userStatus;
    }

    public static void injectSettingsHelper(AboutFragment instance, SettingsHelper settingsHelper) {
        instance.settingsHelper = settingsHelper;
    }
}
