package unnamed

import android.app.Activity
import com.peltador.android.api.config.model.AppConfig

/**
 * A binding of the app's graph (the activity's consent banner helper); no code uses any of its members.
 */
class ConsentBannerHelper(
    private val activity: Activity,
    private val appConfig: AppConfig,
)
