package unnamed

import com.peltador.android.libs.messagingarchitecture.model.MessageProperties

/**
 * How a message is displayed, read from its placement properties: the placement's name picks the
 * kind ("badge", "inline", "popup" or "overlay"), and its "asset" and "anchor" values name the
 * composables it is drawn at. Any other name has no display asset.
 */
sealed interface DisplayAsset {
    companion object {
        fun from(placement: MessageProperties): DisplayAsset? {
            val assetName = placement.map()?.get("asset").orEmpty()
            return when (placement.type()) {
                "badge" -> Badge(assetName)
                "inline" -> Inline(assetName, placement.map()?.get("anchor") ?: assetName)
                "popup" -> Popup
                "overlay" -> Overlay
                else -> null
            }
        }
    }
}

/** A tooltip under the composable recorded as [assetName]. */
data class Badge(val assetName: String) : DisplayAsset

/** A tooltip named [assetName], pointing at the composable recorded as [anchor]. */
data class Inline(val assetName: String, val anchor: String) : DisplayAsset

/** A dialog. */
data object Popup : DisplayAsset

/** A bottom sheet over the screen. */
data object Overlay : DisplayAsset

/** A message's display properties: its [mediaAsset] says how it is shown. */
class DisplayProperties(placement: MessageProperties) {
    val mediaAsset: DisplayAsset? = DisplayAsset.from(placement)
}

/** A message's trigger properties: [extras] holds the presentation rule's values (e.g. "percent"). */
class TriggerProperties(presentationRule: MessageProperties) {
    val extras: Map<String, String>? = presentationRule.map()
}
