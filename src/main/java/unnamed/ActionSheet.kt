/*
 * Holds an action sheet's url, headline and action groups, with optional extra display fields.
 */
package unnamed

data class ActionSheet(
    val url: String,
    val uri: String?,
    val headline: String,
    val kicker: String?,
    val promoImageUrl: String?,
    val assetKind: String?,
    val style: String?,
    val groups: List<ActionGroup>
)
