package unnamed

/**
 * The app's user as the analytics handlers, the gateway and the crash reports see it: the account's
 * email ([email] null or empty when nobody is signed in) and the entitlements it holds.
 */
data class AppUser(
    val email: String?,
    val entitlements: Entitlements?,
) {
    /** The entitlements of the account; [items] names them, null or empty when there are none. */
    data class Entitlements(val items: List<String>?)
}
