package unnamed

/**
 * The configuration of the app's bridge to the sign-in SDK, as the app component reads it: whether
 * the bridge is switched on (SubauthBridgeModule.provideEnabled).
 */
interface SubauthBridgeConfig {
    fun isEnabled(): Boolean
}
