package unnamed

/**
 * A binding of the app graph (case 260's Firebase analytics set-up, over the Firebase module and its settings); no code uses a member of it beyond its constructor.
 */
class FirebaseAnalyticsSetup(
    @Suppress("unused") private val firebaseModule: com.peltador.android.firebase.FirebaseModule,
    @Suppress("unused") private val settings: FirebaseSettings,
)
