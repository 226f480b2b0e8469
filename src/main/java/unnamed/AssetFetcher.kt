package unnamed

import com.peltador.android.api.cms.Asset
import io.reactivex.Single

/**
 * Fetches one asset (article, video, interactive) by its uri or id; GraphQlAssetFetcher runs the
 * content query for it.
 */
interface AssetFetcher {
    fun fetch(data: Any): Single<Asset>
}
