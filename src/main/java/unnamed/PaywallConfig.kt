/*
 * Paywall display values; topperText is private and cannot be read outside this class.
 */
package unnamed

data class PaywallConfig(
    private val topperText: String,
    val icons: ItemList2<*>?,
    val header: String,
    val buttonText: String,
)
