package unnamed

import com.peltador.android.growthui.postfreemonthoffer.data.PostFreeMonthOfferConfig

/** The post-free-month offer screen's configuration, as it stands when asked. */
fun interface PostFreeMonthConfigProvider {
    fun getConfig(): PostFreeMonthOfferConfig
}
