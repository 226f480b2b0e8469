package unnamed

/**
 * A binding of the app graph (case 292's Firebase messaging set-up, over the Firebase module and the push registrar); no code uses a member of it beyond its constructor.
 */
class FirebaseMessagingSetup(
    @Suppress("unused") private val firebaseModule: com.peltador.android.firebase.FirebaseModule,
    @Suppress("unused") private val pushRegistrar: PushRegistrar,
)
