package unnamed

import com.peltador.android.growthui.common.models.DataConfigId

/**
 * The sale's manager, one binding of the app's graph (its sale provider) that the growth screens read as a
 * [SaleManager] (the paywall) and as a [DataConfigResolver] (the sale takeover, for the config its landing
 * page opens with). Nothing switches on a variant of a growth config, so a config resolves to itself.
 */
class GrowthSaleManager : SaleManager, DataConfigResolver {
    override suspend fun resolve(id: DataConfigId): DataConfigId = id
}
