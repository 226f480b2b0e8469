package unnamed

/**
 * The paywall environment in effect. While its refresh is disabled, the message queue is left
 * as it is; the default environment allows refresh.
 */
class PaywallEnv(private val refreshDisabled: Boolean) {

    fun isRefreshDisabled(): Boolean = refreshDisabled

    companion object {
        private val DEFAULT = PaywallEnv(refreshDisabled = false)

        @JvmStatic
        fun current(): PaywallEnv = DEFAULT
    }
}
