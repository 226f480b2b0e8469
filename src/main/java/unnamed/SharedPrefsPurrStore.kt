package unnamed

/**
 * The purr store over the purr module's private preference file and the app's default preferences (as PurrModule.provideStore builds it); no code uses a member of it beyond its constructor.
 */
class SharedPrefsPurrStore(
    @Suppress("unused") private val sharedPreferences: android.content.SharedPreferences,
    @Suppress("unused") private val defaultPreferences: android.content.SharedPreferences,
) : PurrStore
