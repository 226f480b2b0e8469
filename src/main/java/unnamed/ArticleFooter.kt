package unnamed

import android.content.res.Resources
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.TimeStampUtil
import com.peltador.android.utils.snackbar.SnackbarUtil

/**
 * A binding of the app's graph ([ArticleFooterModule]'s), which the graph casts to
 * [NotificationPermissionHelper]; no code uses any of its members.
 */
class ArticleFooter(
    private val networkStatus: NetworkStatus,
    private val featureFlagResolver: FeatureFlagResolver,
    private val snackbarUtil: SnackbarUtil,
    private val resources: Resources,
    private val appPreferences: AppPreferences,
    private val timeStampUtil: TimeStampUtil,
    private val photoCropsHelper: PhotoCropsHelper,
    private val footerStyleSettings: FooterStyleSettings,
    private val footerAnalytics: FooterAnalytics,
) : NotificationPermissionHelper
