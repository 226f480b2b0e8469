package unnamed

/**
 * A binding of the app's graph over the sub-brand flag reader, the sub-brand preferences and the
 * sub-brand config; no code uses any of its members.
 */
class SubBrandCoordinator(
    private val flagReader: SubBrandFlagReader,
    private val preferences: SubBrandPreferences,
    private val config: AppEnvironment,
)
