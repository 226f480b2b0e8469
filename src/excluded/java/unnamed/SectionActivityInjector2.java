/*
 * Provides Dagger members-injection setters for SectionActivity. Each static method writes one
 * dependency straight into the matching activity field, with no validation, copying or other side
 * effect, so a null argument is stored as is. The setters are independent of one another, so their
 * call order does not matter. Each one must still run before the activity first reads that field,
 * or the field keeps its default. The class is abstract and holds only these static methods, so it
 * is never instantiated for them.
 */
package unnamed;

import com.peltador.android.utils.NetworkStatus;

import com.peltador.android.SectionActivity;
import com.peltador.android.media.audio.AudioState;
import com.peltador.android.menu.MenuManager;
import com.peltador.android.saved.SavedManager;
import dagger.MembersInjector;

public abstract class SectionActivityInjector2 implements MembersInjector<SectionActivity> {
    /**
     * Assignment works only because the activity field is visible from this package.
     */
    public static void setAnalyticsClient(SectionActivity sectionActivity, AnalyticsClient analyticsClient) {
        sectionActivity.analyticsClient = analyticsClient;
    }

    public static void setAnalyticsEventReporter(SectionActivity sectionActivity, AnalyticsEventReporter analyticsEventReporter) {
        sectionActivity.analyticsEventReporter = analyticsEventReporter;
    }

    public static void setAudioState(SectionActivity sectionActivity, AudioState audioState) {
        sectionActivity.audioState = audioState;
    }

    /**
     * The eCommClient field is typed PageInfo2; the parameter type, not its name, decides what can
     * be injected here.
     */
    public static void setECommClient(SectionActivity sectionActivity, PageInfo2 eCommClient) {
        sectionActivity.eCommClient = eCommClient;
    }

    public static void setFeatureFlagUtil(SectionActivity sectionActivity, FeatureFlags featureFlagUtil) {
        sectionActivity.featureFlagUtil = featureFlagUtil;
    }

    public static void setMenuManager(SectionActivity sectionActivity, MenuManager menuManager) {
        sectionActivity.menuManager = menuManager;
    }

    public static void setNetworkStatus(SectionActivity sectionActivity, NetworkStatus networkStatus) {
        sectionActivity.networkStatus = networkStatus;
    }

    public static void setSavedManager(SectionActivity sectionActivity, SavedManager savedManager) {
        sectionActivity.savedManager = savedManager;
    }

    /**
     * The factory is stored by reference.
     */
    public static void setSectionFrontFragmentFactory(SectionActivity sectionActivity, SectionFrontFragmentFactory sectionFrontFragmentFactory) {
        sectionActivity.sectionFrontFragmentFactory = sectionFrontFragmentFactory;
    }

    /**
     * Replacing the refresher after injection also goes through a plain field write.
     */
    public static void setSectionFrontRefresher(SectionActivity sectionActivity, SectionFrontRefresher sectionFrontRefresher) {
        sectionActivity.sectionFrontRefresher = sectionFrontRefresher;
    }
}
