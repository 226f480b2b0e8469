package unnamed

/** Holds the sign-on provider registered for each single sign-on service. */
class ProviderStore {
    private val providers: MutableMap<SsoType, Any> = mutableMapOf()

    /** The registered providers by service; callers register a provider by putting it here. */
    fun providers(): MutableMap<SsoType, Any> = providers
}
