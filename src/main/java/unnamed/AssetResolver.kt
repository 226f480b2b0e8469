package unnamed

import com.peltador.android.api.cms.Asset

/**
 * Turns the work node of an asset query into the app's Asset; null when no fragment it knows is
 * present.
 */
interface AssetResolver {
    fun resolve(builder: AssetResponse.Builder): Asset?
}
