package unnamed

/**
 * A binding of the app graph (case 281's notifications helper); no code uses a member of it beyond its constructor.
 */
class NotificationsHelper(
    @Suppress("unused") private val featureFlags: FeatureFlags,
    @Suppress("unused") private val appPreferences: com.peltador.android.utils.AppPreferences,
    @Suppress("unused") private val jsonParser: JsonParser,
    @Suppress("unused") private val application: android.app.Application,
)
