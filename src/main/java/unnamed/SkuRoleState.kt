package unnamed

import com.peltador.android.growthui.postauth.debug.SkuQueryResult
import com.peltador.android.growthui.postauth.debug.SkuRole

/** One sku the post-auth config asked the store for: the role it played and what came back. */
data class SkuRoleState(
    val sku: String,
    val role: SkuRole,
    val result: SkuQueryResult,
) {
    /** The sku as the debug log labels its line. */
    val label: String get() = sku
}
