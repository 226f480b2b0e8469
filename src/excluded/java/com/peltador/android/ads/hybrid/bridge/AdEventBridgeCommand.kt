/*
 * Turns a bridge command from a web page into typed ad events: run reads "eventName" and the
 * "options" map from params, and trackAdEvent maps the name to an AdEvent and emits it on the
 * shared flow inside a launched coroutine, without waiting for that emit.
 */
package com.peltador.android.ads.hybrid.bridge

import android.webkit.WebView
import com.peltador.android.ads.models.AdRequestError
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AdEvent
import unnamed.AdEventData
import com.peltador.android.hybrid.bridge.BridgeCommand
import unnamed.BridgeCommandParams

class AdEventBridgeCommand(
    private val adEventFlow: MutableSharedFlow<AdEvent>,
    dispatcher: CoroutineDispatcher,
) : BridgeCommand("sendDataDogLog") {
    /**
     * A standalone Job, so cancelling the caller of run does not cancel pending emits.
     */
    private val scope = CoroutineScope(Job() + dispatcher)

    private fun trackAdEvent(
        statusCode: Int,
        eventName: String,
        dataMap: Map<String, Any>,
    ): BridgeCommandResult =
        AdEventData.fromMap(dataMap).let { eventData ->
            scope.launch {
                // A missing request id becomes an empty id.
                val adRequestId = eventData.adRequestId() ?: ""
                // Any other event name yields null, so nothing is emitted, yet a result is still
                // returned.
                when (eventName) {
                    "adRequest" -> AdEvent.AdRequest(id = adRequestId, extra = dataMap)
                    "adFetchSuccess" -> AdEvent.AdFetchSuccess(adRequestId, extra = dataMap)
                    "adFetchNoFill" -> AdEvent.AdFetchNoFill(adRequestId, extra = dataMap)
                    "adFetchError" ->
                        AdEvent.AdFetchError(
                            adRequestId,
                            adRequestError = AdRequestError("Hybrid Ad Request Error."),
                            extra = dataMap,
                        )
                    else -> null
                }?.let { event ->
                    adEventFlow.emit(event)
                }
            }
            // Built right after launch, so statusCode 200 returns a 200 result with no data,
            // possibly before the event is emitted.
            BridgeCommandResult.create(statusCode, emptyMap())
        }

    override suspend fun run(
        view: WebView?,
        statusCode: Int,
        params: BridgeCommandParams,
    ): BridgeCommandResult =
        params.getString("eventName").let { eventName ->
            trackAdEvent(statusCode, eventName, params.getMap("options"))
        }

    companion object
}
