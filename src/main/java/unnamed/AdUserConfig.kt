package unnamed

/**
 * A binding of the app graph (case 418's ad configuration for the user, over the ad module, the application, the subscription state, the consent source and Abra); no code uses a member of it beyond its constructor.
 */
class AdUserConfig(
    @Suppress("unused") private val adModule: com.peltador.android.ad.AdModule,
    @Suppress("unused") private val application: android.app.Application,
    @Suppress("unused") private val subauthClient: SubauthClient,
    @Suppress("unused") private val consentSource: ConsentSource,
    @Suppress("unused") private val abraManager: com.peltador.android.abra.AbraManager,
)
