package com.peltador.android.growthui.postauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.peltador.android.growthui.postauth.debug.PostAuthDebugOverlay
import unnamed.LoadState
import com.peltador.android.growthui.common.models.DataConfigId
import javax.inject.Inject
import javax.inject.Provider
import unnamed.GrowthNavigator
import unnamed.HiltComponentActivity
import unnamed.AppTheme
import unnamed.SignInActions

/**
 * The offer shown right after a login or registration, for the growth configuration named by
 * its CONFIG_ID extra.
 */
class PostAuthActivity : HiltComponentActivity() {

    @Inject
    lateinit var growthNavigator: GrowthNavigator

    /** The providers of this screen's view models, by view-model class. */
    @Inject
    lateinit var viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>

    /** The screen's page event trackers, by the growth configuration they track. */
    @Inject
    lateinit var eventsSenderMap: Map<DataConfigId, @JvmSuppressWildcards SignInActions>

    /**
     * The offer of the intent's configuration (which the screen's view model reads from its saved state): a tapped plan
     * is bought through the view model; the screen closes when the reader is offered nothing, continues, or has bought.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this)[PostAuthViewModel::class.java]
        setContent {
            AppTheme {
                // Debug builds open the log of the skus the offer asked the store for on a triple tap.
                val skuQueryLog by model.remoteAuthConfig.collectAsState()
                val shown = (model.configState.collectAsState().value as? PostAuthUIState.Loaded)?.content?.purchaseData?.offersState
                PostAuthDebugOverlay(skuQueryLog, (shown as? LoadState.Loaded)?.resolvedOfferPlans?.firstOrNull()) {
                    PostAuthScreen(
                        model = model,
                        onHidden = { finish() },
                        onPlanClick = { model.launchPurchase(this, it) },
                        onContinue = { finish() },
                        onPurchaseComplete = { finish() },
                    )
                }
            }
        }
    }

    companion object {
        /** The saved-state key under which the screen's view model reads the configuration id. */
        const val CONFIG_ID = "CONFIG_ID"

        fun start(context: Context, configId: DataConfigId) {
            context.startActivity(
                Intent(context, PostAuthActivity::class.java).putExtra(CONFIG_ID, configId)
            )
        }
    }
}
