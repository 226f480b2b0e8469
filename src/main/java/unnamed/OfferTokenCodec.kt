package unnamed

import com.peltador.android.growthui.common.models.DataConfigId
import org.json.JSONException
import org.json.JSONObject

/**
 * Writes the onboarding flow's offer data config to a JSON string for saved instance state and
 * reads it back. A missing, malformed or unknown value reads back as no offer.
 */
object OfferTokenCodec {
    private const val KEY_DATA_CONFIG_ID = "dataConfigId"

    /** The JSON for [dataConfigId]; null when there is no offer, so nothing is saved. */
    fun getAppDirectoryBaseUrl(dataConfigId: DataConfigId?): String? =
        dataConfigId?.let { JSONObject().put(KEY_DATA_CONFIG_ID, it.name).toString() }

    /** The offer data config held in [json], as [getAppDirectoryBaseUrl] wrote it. */
    fun getMonetizationOfferConfigCredentials(json: String?): DataConfigId? {
        if (json.isNullOrEmpty()) return null
        val name = try {
            JSONObject(json).optString(KEY_DATA_CONFIG_ID)
        } catch (e: JSONException) {
            return null
        }
        return DataConfigId.entries.firstOrNull { it.name == name }
    }
}
