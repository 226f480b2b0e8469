package unnamed

/**
 * A binding of the app graph (case 584's games set-up over the context, the feature flags and the games configuration and progress providers); no code uses a member of it beyond its constructor.
 */
class GamesSetup(
    @Suppress("unused") private val context: android.content.Context,
    @Suppress("unused") private val featureFlagUtil: com.peltador.android.utils.FeatureFlagUtil,
    @Suppress("unused") private val configurationProvider: Any,
    @Suppress("unused") private val progressProvider: com.peltador.android.features.games.gameshub.progress.GamesProgressProvider,
)
