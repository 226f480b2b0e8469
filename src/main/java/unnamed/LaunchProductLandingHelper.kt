package unnamed

import com.peltador.android.navigation.CampaignRegiNavigator
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.util.RegiInterface

/**
 * Opens the product landing page (the subscription offers) through [navigator], with the campaign
 * code source, the regi interface and the name of the place that opened it. Without arguments it
 * opens as the Subscribe item of the overflow menu does.
 */
class LaunchProductLandingHelper(private val navigator: CampaignRegiNavigator) {

    @JvmOverloads
    fun launch(
        sourceApp: CampaignCodeSource = CampaignCodeSource.SUBSCRIBE,
        regiInterface: RegiInterface = RegiInterface.LINK_OVERFLOW,
        callingClass: String = "",
    ) {
        navigator.launchRegi(sourceApp, regiInterface, callingClass)
    }

    fun launchProductLanding(campaignCodeSource: CampaignCodeSource, regiInterface: RegiInterface, referrer: String) {
        launch(campaignCodeSource, regiInterface, referrer)
    }
}
