/*
 * Builds the regibundle pricing state once per view model: the flow starts at the bundled
 * defaults, then an init coroutine on the IO dispatcher checks eligibility, parses the
 * remote-config JSON (or reuses the defaults when it is empty) and emits the result. On an
 * exception, a warning is logged and the flow keeps its last value.
 */
package com.peltador.android.messaging.regibundle

import com.google.gson.Gson
import com.peltador.android.growthui.eligibility.EligibilityCheckSource
import com.peltador.android.growthui.eligibility.SaleEligibilityManager
import com.peltador.android.messaging.regibundle.models.RegibundleData
import com.peltador.android.messaging.regibundle.models.defaultRegibundleData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.Logger
import unnamed.RemoteConfig
import unnamed.SubauthClient
import unnamed.ViewModelScopes

class RegibundleViewModel(
    private val subauthClient: SubauthClient,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfig: RemoteConfig,
    salesEligibilityManager: SaleEligibilityManager,
) : BaseViewModel() {

    /**
     * Read once at construction, so it does not follow later changes to the login state.
     */
    val isLoggedOut = !subauthClient.isLoggedIn()

    private val mutableData = MutableStateFlow(defaultRegibundleData())
    val dataState: StateFlow<RegibundleData> = mutableData.asStateFlow()

    init {
        ViewModelScopes.scopeOf(this).launch(ioDispatcher) {
            val isUserEligible =
                salesEligibilityManager.isEligible(EligibilityCheckSource.AllAccess)
            try {
                // Pricing copy comes from remote config as JSON; fall back to the bundled defaults when absent
                val deserializedData = if (remoteConfig.regibundleJson().isNotEmpty()) {
                    Gson().fromJson(remoteConfig.regibundleJson(), RegibundleData::class.java)
                } else {
                    defaultRegibundleData()
                }

                // copy keeps the parsed text but replaces whatever isUserEligible the JSON or
                // defaults carried with the eligibility result.
                mutableData.emit(deserializedData.copy(isUserEligible = isUserEligible))
            } catch (e: Exception) {
                Logger.w("GMAX: Unable to display regibundle pricing information", e)
            }
        }
    }

}
