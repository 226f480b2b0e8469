/*
 * Holds the settings and collaborators for onsite messaging and offers the calls that use them.
 * callOMA hands its input straight to the fetcher with the stored override and headers. callMeter
 * builds a parameter map from the stored agent, meter name and device type plus per-call values,
 * then wraps the meter result in an OmaResponse with an empty list. incrementMessageCap reports a
 * new view count on the shared background scope without waiting for it.
 */
package com.peltador.android.onsitemessaging

import com.peltador.android.onsitemessaging.graphql.OMAFetcher
import com.peltador.android.onsitemessaging.network.MeterAPI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CampaignInfo
import unnamed.Logger
import unnamed.Message3
import unnamed.MessageCapRepository
import unnamed.OmaResponse
import unnamed.OnsiteMessagingInput as OnsiteMessagingInput2

data class OMAIntegration(
    val enableOMA: Boolean,
    val enableMeter: Boolean,
    val peek: Boolean,
    val name: String,
    val version: String,
    private val agentId: String,
    private val meterName: String,
    val deviceType: String,
    val isSignedIn: Boolean,
    val incrementMessageCap: Boolean,
    val entitlements: List<String>,
    val statsigExperimentAllocations: List<Any>,
    private val omaParameterStoreName: String,
    private val omaFetcher: OMAFetcher,
    private val meterAPI: MeterAPI,
    val messageCapIncrementor: MessageCapRepository,
    private val backgroundScope: CoroutineScope,
    val isAndroidSaleEligible: Boolean = false,
    val isFirstTimeAppLaunch: Boolean = false,
    val debug: Boolean = false,
    val unitsOverride: String? = null,
    private val omaUrlOverride: String? = null,
    private val omaHeaderOverrides: Map<String, String> = mapOf()
) {
    val isDebug: Boolean get() = debug

    /** Whether shown messages are counted against their caps (see [incrementMessageCap]). */
    val isMessageCapEnabled: Boolean get() = incrementMessageCap

    /**
     * With peek on, OMA's answer is used alone, or beside a meter call made at the same time when
     * the meter is enabled; with it off, the meter is asked only when OMA fails.
     */
    val isOmaOnly: Boolean get() = peek

    suspend fun callMeter(
        pageviewId: String?,
        url: String?,
        ae: String?,
        meterSource: String
    ): OmaResponse {
        // Any failure other than cancellation, including one while building the map, yields a
        // response whose meter part is null, so the caller gets a value instead of an exception;
        // cancellation is rethrown so the coroutine can still stop.
        return try {
            val params = buildMeterParams(pageviewId, url, ae)
            val fetched = meterAPI.meter(params, meterSource)
            OmaResponse(emptyList(), fetched)
        } catch (ex: Exception) {
            if (ex is CancellationException) throw ex
            OmaResponse(emptyList(), null)
        }
    }

    /**
     * Unlike callMeter, errors from the fetcher are not caught here and reach the caller.
     */
    suspend fun callOMA(input: OnsiteMessagingInput2) =
        omaFetcher.fetch(
            input = input,
            operationName = omaUrlOverride,
            headers = omaHeaderOverrides
        )

    fun incrementMessageCap(
        message: Message3,
        unit: CampaignInfo,
        newViewCount: Int
    ) {
        // The launch returns at once, so the cap request may finish after the caller moves on, and
        // its errors never reach the caller. A message without a messageCap throws on the !!
        // inside runCatching and is only logged.
        backgroundScope.launch {
            runCatching {
                messageCapIncrementor.sendCapRequest(
                    unit.name,
                    message.name,
                    message.audience,
                    message.messageCap!!.level,
                    newViewCount
                )
            }.onFailure { throwable ->
                // Cancellation must propagate; any other failure is only logged
                if (throwable is CancellationException) throw throwable
                Logger.logWtfThrowable(throwable)
            }
        }
    }

    private fun buildMeterParams(
        pageviewId: String?,
        url: String?,
        ae: String?
    ): Map<String, String?> {
        // The ae and pageviewID keys appear only when non-null, but url is always present,
        // possibly as null; e.g. ae=null, pageviewId="p" and url=null give rid, sourceApp,
        // deviceType, pageviewID and url mapped to null.
        val params = buildMap<String, String?> {
            put("rid", agentId)
            put("sourceApp", meterName)
            put("deviceType", deviceType)
            if (ae != null) put("ae", ae)
            if (pageviewId != null) put("pageviewID", pageviewId)
            put("url", url)
        }

        return params
    }
}
