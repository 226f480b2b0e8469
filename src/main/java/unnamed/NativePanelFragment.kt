package unnamed

/**
 * The fragment NativePanelFragment on NativePanel: whether the panel uses the failover query, and
 * its promo module configuration (read by BlockLabelsAdapter). Both may be absent.
 */
data class NativePanelFragment(
    val __typename: String,
    val usesFailoverQuery: Boolean?,
    val promoModuleConfiguration: NativePanelOptions?,
) : Fragment2 {
    data class NativePanelOptions(
        @get:JvmName("typename") val __typename: String,
        @get:JvmName("identifier") val identifier: String,
        @get:JvmName("heroBlockLabel") val heroBlockLabel: String,
        @get:JvmName("listBlockLabel") val listBlockLabel: String,
    )
}
