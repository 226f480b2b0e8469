package unnamed

import com.peltador.android.growthui.common.models.ProductType

/**
 * One product card of a landing page: its header, the offers found for it in the store, and the
 * product it sells.
 */
data class ProductCard(
    val header: HeaderData,
    val offersResult: OffersResult,
    val productType: ProductType,
)
