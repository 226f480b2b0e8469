package unnamed

/**
 * The source of the paywalls' remote configuration (the paywall config repository reads it).
 */
interface PaywallConfigSource {

    /** The paywall's JSON for the named test variant, or the default one for null; null when there is none. */
    fun paywallJson(variantName: String?): String?
}
