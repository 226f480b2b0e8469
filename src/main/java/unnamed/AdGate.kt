package unnamed

/**
 * Whether an ad holds the screen now (a full-screen or interstitial ad), so inline videos must
 * not start by themselves.
 */
fun interface AdGate {
    fun isBlocking(): Boolean
}
