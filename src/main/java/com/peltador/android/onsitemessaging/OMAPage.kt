/*
 * Fetches the on-site messaging units for one page, picking the OMA call, the meter call or both
 * from the integration's flags. values builds the page variables and returns the cached response
 * if they match the last ones. Otherwise it calls the integration, stores the new entry and may
 * report message caps. seenKeys and lastResult persist across calls, so one OMAPage instance
 * should stay with one page.
 */
package com.peltador.android.onsitemessaging

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException
import unnamed.OmaCacheEntry
import unnamed.OmaResponse
import unnamed.OMAVariables as OmaVariables

class OMAPage(val pageName: String, val pageType: String, private val integration: OMAIntegration) {
    /**
     * Keys already passed to incrementMessageCap; the set is never cleared, so each key is
     * reported at most once per OMAPage instance.
     */
    private val seenKeys = mutableSetOf<String>()
    /**
     * Single-entry cache that holds only the most recent variables and their response.
     */
    private var lastResult: OmaCacheEntry? = null

    suspend fun values(pageViewId: String?, cookie: String): OmaResponse {
        // With OMA off, the cache is neither read nor written and no caps are reported.
        if (!integration.enableOMA) {
            return if (integration.enableMeter) {
                integration.callMeter(pageViewId, pageName, pageType, cookie)
            } else {
                OmaResponse(listOf(), null)
            }
        }
        val variables = OmaVariables(
                integration.name,
                integration.version,
                pageName,
                integration.deviceType,
                integration.entitlements,
                pageType,
                integration.isAndroidSaleEligible,
                integration.isDebug,
                integration.unitsOverride,
                integration.isFirstTimeAppLaunch
        )
        // Reuse the last response while the page variables are unchanged
        if (lastResult?.variables == variables) {
            // A cache hit also skips reportEntries, which runs only after a fresh call.
            return lastResult!!.response
        }

        val omaInput = variables.toParams(pageViewId)

        // Three modes: OMA with meter fallback, OMA alone with meterData set to null, or both run
        // in parallel and merged.
        val response = when {
            !integration.isOmaOnly -> {
                val omaResult = integration.callOMA(omaInput)
                omaResult.getOrElse {
                    // Cancellation is rethrown so the meter fallback cannot swallow coroutine
                    // cancellation.
                    if (it is CancellationException) {
                        throw it
                    }
                    if (integration.enableMeter) {
                        integration.callMeter(pageViewId, pageName, pageType, cookie)
                    } else {
                        throw it
                    }
                }
            }
            !integration.enableMeter -> {
                integration.callOMA(omaInput).getOrThrow().let { response ->
                    OmaResponse(response.units, null)
                }
            }
            else -> {
                // coroutineScope returns only after both calls finish, and an OMA failure comes
                // back as a Result rather than cancelling the meter call.
                val (omaRes, meterRes) = coroutineScope {
                    val omaAsync = async {
                        integration.callOMA(omaInput)
                    }
                    val meterAsync = async {
                        integration.callMeter(pageViewId, pageName, pageType, cookie)
                    }
                    omaAsync.await() to meterAsync.await()
                }
                // On success the OMA units are combined with the meter data; on failure the meter
                // response is returned unchanged.
                if (omaRes.isSuccess) {
                    OmaResponse(omaRes.getOrThrow().units, meterRes.meterData)
                } else {
                    val error = omaRes.exceptionOrNull()
                    if (error is CancellationException) {
                        throw error
                    }
                    meterRes
                }
            }
        }
        // Every failure path throws before this line, so only responses that were produced get
        // cached.
        lastResult = OmaCacheEntry(variables, response)
        if (integration.isMessageCapEnabled) {
            reportEntries(response)
        }
        return response
    }

    private fun reportEntries(response: OmaResponse) {
        if (integration.isSignedIn) {
            // The count is the meter count plus one, so a meter count of 3 gives 4, and missing
            // meterData gives 1.
            val count = (response.meterData?.count ?: 0) + 1
            response.units.forEach { message ->
                if (message.isActive) {
                    message.messages.forEach {
                        if (it.canShow && it.messageCap != null) {
                            // Each unit/message/audience is reported at most once per page
                            val key = "${message.id}/${it.name}/${it.audience}"
                            // add returns false for a key already present, so a later call with
                            // new variables skips messages it has already reported.
                            if (seenKeys.add(key)) {
                                integration.incrementMessageCap(it, message, count)
                            }
                        }
                    }
                }
            }
        }
    }
}
