package unnamed

/**
 * A binding of the app graph (case 66's, the Firebase analytics channel with its handlers and interceptors); no code uses a member of it beyond its constructor.
 */
class FirebaseAnalyticsChannel(
    @Suppress("unused") private val firebaseModule: com.peltador.android.firebase.FirebaseModule,
    @Suppress("unused") private val firebaseHandler: com.peltador.android.analytics.handler.FirebaseChannelHandler,
    @Suppress("unused") private val appsFlyerHandler: AppsFlyerChannelHandler,
    @Suppress("unused") private val featureFlags: FeatureFlags,
    @Suppress("unused") private val eventForwarder: FirebaseEventForwarder,
    @Suppress("unused") private val purrInterceptor: com.peltador.android.firebase.compliance.FirebasePurrEventInterceptor,
    @Suppress("unused") private val userProperties: FirebaseUserProperties,
    @Suppress("unused") private val instanceIdInterceptor: com.peltador.android.firebase.device.FirebaseInstanceIdEventInterceptor,
    @Suppress("unused") private val appsFlyerIdentity: AppsFlyerIdentity,
)
