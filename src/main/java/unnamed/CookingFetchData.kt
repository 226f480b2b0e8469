/*
 * Bundles an optional promotional header with an untyped cooking collection map.
 */
package unnamed

import com.peltador.android.ribbon.destinations.promomodule.PromotionalCollection

data class CookingFetchData(
    val optionalPromoModuleHeader: PromotionalCollection?,
    val cookingCollection: Map<*, *>
)
