package unnamed;

import android.content.res.Resources;

import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.TimeStampUtil;
import com.peltador.android.utils.snackbar.SnackbarUtil;

/**
 * The activity component's article footer module, in Dagger's generated form: {@link #provide}
 * builds the footer binding over the app's bindings. The graph casts that binding to
 * {@link NotificationPermissionHelper} (the one the section screen is given).
 */
public final class ArticleFooterModule {
    private ArticleFooterModule() {
    }

    public static NotificationPermissionHelper provide(NetworkStatus networkStatus,
            FeatureFlagResolver featureFlagResolver, SnackbarUtil snackbarUtil, Resources resources,
            AppPreferences appPreferences, TimeStampUtil timeStampUtil, PhotoCropsHelper photoCropsHelper,
            FooterStyleSettings footerStyleSettings, FooterAnalytics footerAnalytics) {
        return new ArticleFooter(networkStatus, featureFlagResolver, snackbarUtil, resources, appPreferences,
                timeStampUtil, photoCropsHelper, footerStyleSettings, footerAnalytics);
    }
}
