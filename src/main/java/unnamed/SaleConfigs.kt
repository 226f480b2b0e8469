package unnamed

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.landingpage.models.remoteconfig.GamesLandingPageData
import com.squareup.moshi.Moshi

/**
 * The sale eligibility check's two landing page configs, read from the remote config each time
 * they are loaded and parsed with the graph's Moshi: the All Access page's JSON is the growth
 * screens' config under its [DataConfigId], the games page's the remote games landing page.
 * Missing or unreadable JSON gives the page's empty config.
 */
object SaleConfigs {

    @JvmStatic
    fun allAccessConfig(configSource: ConfigSource, moshi: Moshi): AllAccessConfig = AllAccessConfig {
        parse(moshi, configSource.load(DataConfigId.AllAccess), AllAccessData::class.java) ?: AllAccessData()
    }

    @JvmStatic
    fun gamesConfig(remoteConfig: RemoteConfig, moshi: Moshi): GamesConfig = GamesConfig {
        parse(moshi, remoteConfig.gamesLandingPageJson(), GamesLandingPageData::class.java) ?: GamesLandingPageData()
    }

    private fun <T> parse(moshi: Moshi, json: String?, type: Class<T>): T? {
        if (json.isNullOrBlank()) return null
        return try {
            moshi.adapter(type).fromJson(json)
        } catch (e: Exception) {
            Logger.tag("GROWTHUI").e(e)
            null
        }
    }
}
