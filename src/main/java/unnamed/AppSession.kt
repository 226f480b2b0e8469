package unnamed

import android.app.Application
import com.peltador.android.utils.AppPreferences
import dagger.Lazy

/**
 * A binding of the app graph (AppSessionModule, case 47); no code uses a member of it beyond what
 * its factory is given.
 */
class AppSession(
    private val application: Application,
    private val appPreferences: AppPreferences,
    private val versionName: String,
    private val featureFlags: FeatureFlags,
    private val userStatus: Lazy<SubauthClient>,
)
