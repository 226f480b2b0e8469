package unnamed

import com.peltador.android.growthui.common.models.ProductType

/**
 * One tab of a landing page's product pager: which product it offers and the tab's title.
 */
data class ProductEntry(
    val productType: ProductType,
    val title: String,
)
