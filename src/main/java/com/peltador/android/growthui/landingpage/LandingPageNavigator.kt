package com.peltador.android.growthui.landingpage

import android.app.Application
import android.content.Intent
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.navigation.CampaignRegiNavigator
import com.peltador.android.paywall.CampaignCodeSource
import com.peltador.android.subauth.util.RegiInterface

/**
 * Opens the subscription offers on the growth landing page ([LandingPageActivity]) with the all-access
 * configuration, as the sale takeover's "learn more" does. Started from the application, so in a new task.
 */
class LandingPageNavigator(private val application: Application) : CampaignRegiNavigator {

    override fun createRegiIntent(codeSource: CampaignCodeSource, regiType: RegiInterface, eventOrigin: String): Intent =
        Intent(application, LandingPageActivity::class.java)
            .putExtra(LandingPageActivity.CONFIG_ID, DataConfigId.AllAccess)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    override fun createRegiIntentWithSource(
        codeSource: CampaignCodeSource,
        regiType: RegiInterface,
        eventOrigin: String,
        source: String,
    ): Intent = createRegiIntent(codeSource, regiType, eventOrigin)

    override fun launchRegi(codeSource: CampaignCodeSource, regiType: RegiInterface, eventOrigin: String) {
        application.startActivity(createRegiIntent(codeSource, regiType, eventOrigin))
    }
}
