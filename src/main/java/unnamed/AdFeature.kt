package unnamed

/**
 * A binding of the app graph (case 475's ad feature switch, over the ad module, the feature flag provider and Abra); no code uses a member of it beyond its constructor.
 */
class AdFeature(
    @Suppress("unused") private val adModule: com.peltador.android.ad.AdModule,
    @Suppress("unused") private val featureFlagProvider: Any,
    @Suppress("unused") private val abraManager: com.peltador.android.abra.AbraManager,
)
