package unnamed

/**
 * A developer-settings override of the service's answer to a purchase verification; [key] is the
 * value stored for it in the settings.
 */
enum class VerifyPurchaseOverride {
    Verified,
    Unverified,
    Pending,
    Error;

    fun key(): String = name
}
