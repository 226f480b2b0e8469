package unnamed

import com.peltador.android.api.cms.Asset

/**
 * Holds the asset behind the gateway of an activity (case 65), shared by its gateway handlers: the article handler files
 * the page's asset here and builds the gateway card for it.
 */
class GatewayAssetHolder {
    var asset: Asset? = null
}
