/*
 * Declares the member-injection entry point for SectionActivity plus static per-field setters that
 * fill its dependencies. Each setter writes its field directly, so those fields must be accessible
 * from this package, which for a class in another package means public.
 */
package unnamed;

import com.peltador.android.SectionActivity;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.saved.SavedManager;
import com.peltador.android.utils.FeatureFlagUtil;
import com.peltador.android.utils.NetworkStatus;

public interface SectionActivityInjector {
    /**
     * No setter reads any other field, so they can be called in any order. Calling one twice keeps
     * the last value, and a null argument is stored as is.
     */
    void injectInto(SectionActivity activity);

    // The setters the activity component calls for the members of SectionActivity; each only
    // assigns the field.
    static void injectNetworkStatus(SectionActivity instance, NetworkStatus networkStatus) {
        instance.networkStatus = networkStatus;
    }

    static void injectReaderPreferences(SectionActivity instance, ReaderPreferences readerPreferences) {
        instance.readerPreferences = readerPreferences;
    }

    static void injectAdSlotConfig(SectionActivity instance, AdSlotConfig adSlotConfig) {
        instance.adSlotConfig = adSlotConfig;
    }

    static void injectSavedManager(SectionActivity instance, SavedManager savedManager) {
        instance.savedManager = savedManager;
    }

    static void injectMenuManager(SectionActivity instance, MenuManager menuManager) {
        instance.menuManager = menuManager;
    }

    static void injectFeatureFlagUtil(SectionActivity instance, FeatureFlagUtil featureFlagUtil) {
        instance.featureFlagUtil = featureFlagUtil;
    }

    static void injectAudioState(SectionActivity instance, AudioState audioState) {
        instance.audioState = audioState;
    }

    static void injectEventSender(SectionActivity instance, EventSender eventSender) {
        instance.eventSender = eventSender;
    }

    static void injectNotificationPermissionHelper(SectionActivity instance, NotificationPermissionHelper notificationPermissionHelper) {
        instance.notificationPermissionHelper = notificationPermissionHelper;
    }

    static void injectSectionToolbarHelper(SectionActivity instance, SectionToolbarHelper sectionToolbarHelper) {
        instance.sectionToolbarHelper = sectionToolbarHelper;
    }
}
