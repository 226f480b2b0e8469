/*
 * Fills the injected fields of ShareBroadcastReceiver by direct assignment, one method for each
 * field. The methods touch separate fields, so their order does not matter, and the fields must be
 * reachable from this package.
 */
package unnamed;

import android.content.SharedPreferences;

import com.peltador.android.share.ShareBroadcastReceiver;
import com.peltador.android.share.SharedArticleManager;

/**
 * Hilt's members injector for ShareBroadcastReceiver: one static setter per injected field, as the
 * app component calls them.
 */
public final class ShareBroadcastReceiverInjector {
    private ShareBroadcastReceiverInjector() {
    }

    /**
     * The ShareAnalyticsReporter, which sends the share-sheet ET2 events, is stored as
     * shareAnalytics.
     */
    public static void injectShareAnalytics(ShareBroadcastReceiver instance, ShareAnalyticsReporter shareAnalytics) {
        instance.shareAnalytics = shareAnalytics;
    }

    /**
     * ShareReviewPrefs goes into sharedPreferencesStore, a separate field from the
     * SharedPreferences set by injectSharedPreferences.
     */
    public static void injectSharedPreferencesStore(ShareBroadcastReceiver instance, ShareReviewPrefs sharedPreferencesStore) {
        instance.sharedPreferencesStore = sharedPreferencesStore;
    }

    public static void injectSharedPreferences(ShareBroadcastReceiver instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectSharedArticleManager(ShareBroadcastReceiver instance, SharedArticleManager sharedArticleManager) {
        instance.sharedArticleManager = sharedArticleManager;
    }
}
