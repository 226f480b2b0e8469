package unnamed

import android.app.Activity
import com.peltador.android.utils.AppPreferences

/**
 * A binding of the app's graph, built for each activity over its privacy settings, consent banner
 * and image manager; no code uses any of its members.
 */
class PrivacyPromptPresenter(
    private val activity: Activity,
    private val appPreferences: AppPreferences,
    private val consentBannerHelper: ConsentBannerHelper,
    private val subscriberStatus: SubscriberStatus,
    private val privacyConfig: PrivacyConfig,
    private val imageManager: Any,
    private val gdprRepository: GdprRepository,
)
