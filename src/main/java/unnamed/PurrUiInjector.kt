package unnamed

import android.app.Activity
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.purr_ui.gdpr.settings.GDPRTrackerSettingsFragment
import com.peltador.android.purr_ui.gdpr.webview.GDPRWebViewActivity
import com.peltador.android.utils.DeepLinkUtils
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.utils.snackbar.SnackbarUtil
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers

/**
 * Injects the privacy (GDPR) screens, which are not Hilt entry points: [getComponent] gives the
 * component of a screen's activity, whose members come from the app's graph.
 */
object PurrUiInjector {
    @JvmStatic
    fun getComponent(activity: Activity): PurrUiComponent {
        val app = (activity.application as GeneratedComponentManager<*>).generatedComponent()
        return PurrUiComponent(activity, app as ArticleActivityComponent.AppComponentImpl)
    }
}

/** The privacy screens' members for one [activity]: the app's singletons and the screen's own snackbar. */
class PurrUiComponent(
    private val activity: Activity,
    private val app: ArticleActivityComponent.AppComponentImpl,
) {
    private val purrManagerClient: PurrManagerClient
        get() = app.purrManagerClientProvider.get() as PurrManagerClient

    fun inject(fragment: GDPRTrackerSettingsFragment) {
        fragment.eventTrackerClient = app.eventTrackerClientProvider.get() as EventTrackerClient
        fragment.purrManagerClient = purrManagerClient
        fragment.snackbarUtil = SnackbarUtil(activity)
        fragment.defaultDispatcher = Dispatchers.Default
        fragment.mainDispatcher = Dispatchers.Main
        fragment.networkStatus = app.networkStatusProvider.get() as NetworkStatus
    }

    fun inject(webViewActivity: GDPRWebViewActivity) {
        webViewActivity.deepLinkUtils = app.deepLinkTrackerProvider.get() as DeepLinkUtils
        webViewActivity.snackbarUtil = SnackbarUtil(activity)
        webViewActivity.presenter = WebViewPresenter(purrManagerClient)
    }
}
