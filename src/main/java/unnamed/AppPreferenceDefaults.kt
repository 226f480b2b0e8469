package unnamed

/**
 * A binding of the app graph (case 539's defaults of the app preferences, from the resources over the shared preferences); no code uses a member of it beyond its constructor.
 */
class AppPreferenceDefaults(
    @Suppress("unused") private val resources: android.content.res.Resources,
    @Suppress("unused") private val sharedPreferences: android.content.SharedPreferences,
)
