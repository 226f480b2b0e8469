package unnamed

/**
 * A binding of the app graph (case 419's context of the hybrid (web) views, on the application); no code uses a member of it beyond its constructor.
 */
class HybridContext(
    @Suppress("unused") private val application: android.app.Application,
)
