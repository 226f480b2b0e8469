/*
 * Backs an asset screen. It reads its arguments and an optional meter access exception from saved
 * state, loads the asset through the retriever and forwards lifecycle and intent events to the
 * analytics object. updateAnalyticsData loads the asset, builds analytics data from it and the
 * given page details, then records that data before the intent. The analytics object is released
 * when the view model is cleared.
 */
package com.peltador.android.fragment

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.api.cms.Asset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import com.peltador.android.gateway.GatewayType
import kotlinx.coroutines.launch
import unnamed.AssetAnalytics
import unnamed.AssetAnalyticsData
import unnamed.BlockAnalyticsAttributes as BlockAnalytics
import unnamed.Logger

class AssetViewModel(
    private val assetRetriever: AssetRetriever,
    private val analytics: AssetAnalytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val args = AssetArgs.from(savedStateHandle)
    /**
     * Null when saved state has no entry under this key.
     */
    val meterAccessException: String? = savedStateHandle["meter_access_exception"]

    /**
     * Each call asks the retriever again, because nothing is cached in this class.
     */
    suspend fun loadAsset(): Asset =
        assetRetriever.retrieve(AssetRequest.from(args.assetId(), args.assetUrl()), null)

    fun trackIntent(intent: Intent) {
        analytics.onIntent(intent)
    }

    fun trackEntry() {
        analytics.trackEntry()
    }

    fun trackExit() {
        analytics.trackExit()
    }

    fun updateAnalyticsData(
        paywallState: Int,
        gatewayType: GatewayType,
        pageViewId: String,
        startUrl: String?,
        blockAttributes: BlockAnalytics?,
        intent: Intent,
    ) {
        // The coroutine is cancelled along with viewModelScope when the view model is cleared, so
        // recording may never happen.
        viewModelScope.launch {
            // Failures while loading the asset or recording analytics are only logged.
            try {
                val asset = loadAsset()
                val data = AssetAnalyticsData.from(asset, paywallState, gatewayType, pageViewId, startUrl, blockAttributes)
                analytics.record(data)
                // Runs only after the data was recorded, so if loadAsset or record throws, the
                // intent is not recorded either.
                analytics.recordIntent(intent)
            } catch (tr: Exception) {
                Logger.logWarnThrowable(tr)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        analytics.release()
    }
}
