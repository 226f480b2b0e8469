package unnamed

/**
 * A binding of the app graph (case 71's, the sign-in SDK's side of the purr (privacy) settings); no code uses a member of it beyond its constructor.
 */
class SubauthPurrSettings(
    @Suppress("unused") private val subauthModule: Any,
    @Suppress("unused") private val subauth: com.peltador.android.subauth.core.api.setup.Subauth,
)
