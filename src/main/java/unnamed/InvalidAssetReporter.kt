package unnamed

import com.peltador.android.api.cms.Asset

/** Reports an asset that is not of the kind its screen can show. */
object InvalidAssetReporter {
    fun report(message: String, asset: Asset) {
        Logger.logErrorMessage(message + asset.javaClass.simpleName + " " + asset.assetId + " " + asset.uri)
    }
}
