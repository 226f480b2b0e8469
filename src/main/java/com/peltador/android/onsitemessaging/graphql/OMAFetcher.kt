/*
 * Runs the onsite messaging GraphQL query and turns its result into an OmaResponse of campaign
 * units plus optional meter data. Each call builds its own Apollo client from the injected one,
 * with the optional server URL and the given headers, then waits for the response. Meter data is
 * read once and copied into every mapped message. A successful response is passed to meterSink
 * before it is returned. Any exception along the way becomes a failed Result.
 */
package com.peltador.android.onsitemessaging.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.onsitemessaging.api.ContentType
import com.peltador.android.onsitemessaging.api.MessageCapLevel
import com.peltador.android.onsitemessaging.api.MeterData
import com.peltador.android.onsitemessaging.type.OnsiteMessagingMessageCapLevel
import unnamed.CampaignInfo
import unnamed.Logger
import unnamed.Message3
import unnamed.MessageCap
import unnamed.MeterSink
import unnamed.MessageData as MeterState
import unnamed.OmaQuery
import unnamed.OmaResponse
import unnamed.OnsiteMessagingInput as OnsiteMessagingInput2
import unnamed.StaticContentItem

class OMAFetcher(
    private val apolloClient: ApolloClient,
    private val meterSink: MeterSink
) {
    /**
     * runCatching turns a thrown response exception, a missing onsiteMessaging or an unknown
     * content type name into Result.failure; meterSink.record runs only when mapping succeeds.
     */
    suspend fun fetch(input: OnsiteMessagingInput2, operationName: String?, headers: Map<String, String>): Result<OmaResponse> = runCatching {
        val query = OmaQuery(data = input)

        // Building from apolloClient.newBuilder() keeps the URL and headers on this call's client
        // instead of on the injected one.
        val clientToUse = (if (operationName != null) {
            // A non-null operationName is passed as the server URL for this call.
            apolloClient.newBuilder().serverUrl(operationName)
        } else {
            apolloClient.newBuilder()
        }).apply {
            headers.forEach { h ->
                addHttpHeader(h.key, h.value)
            }
        }.build()

        // await rethrows response.exception, so the code below sees only responses without one.
        val response = clientToUse.query(query).await()

        // Missing data or a null onsiteMessaging fails the whole fetch, with response.errors in the
        // message.
        val oma = (response.data as OmaQuery.QueryData?)?.onsiteMessaging
            ?: error("OMA call failed: ${response.errors}")

        // This is null when responses, meter or data is null; threshold and viewed are stored as t
        // and v.
        val meterData = oma.responses?.meter?.data?.let { d ->
            MeterData(
                gatewayType = d.gatewayType,
                gatewayTypeVariation = d.gatewayTypeVariation,
                grantReason = d.grantReason,
                granted = d.granted,
                gatewayExempt = d.gatewayExempt,
                t = d.threshold,
                v = d.viewed,
            )
        }

        // A missing meter does not fail the fetch: it is only logged, and every message then gets
        // a MeterState whose fields are all null.
        if (meterData == null) {
            Logger.logVerboseMessage("Meter call failed: ${oma.responses?.meter?.error}")
        }

        OmaResponse(
            units = mapMessages(oma.units, meterData),
            meterData = meterData,
        ).also { meterSink.record(it) }
    }

    /**
     * Null units, messages and content items are dropped. ContentType.valueOf throws
     * IllegalArgumentException when no ContentType constant has the same name, and that fails the
     * whole fetch.
     */
    private fun mapMessages(units: List<OmaQuery.Unit?>, meterData: MeterData?): List<CampaignInfo> = units.filterNotNull().map { unit ->
        CampaignInfo(
            unitName = unit.name,
            canShow = unit.canShow,
            reason = unit.reason,
            messages = unit.messages.filterNotNull().map { message ->
                Message3(
                    name = message.name,
                    canShow = message.canShow,
                    reason = message.reason,
                    audience = message.audience,
                    messageData = MeterState(
                        gatewayType = meterData?.gatewayType,
                        gatewayTypeVariation = meterData?.gatewayTypeVariation,
                        grantReason = meterData?.grantReason,
                        granted = meterData?.granted,
                        gatewayExempt = meterData?.gatewayExempt,
                        threshold = meterData?.t,
                        viewed = meterData?.v,
                    ),
                    staticContent = message.staticContent.filterNotNull().map { content ->
                        StaticContentItem(
                            name = content.name,
                            contentType = ContentType.valueOf(content.type.name),
                            string = content.value
                        )
                    },
                    messageCap = when (message.messageCap?.level) {
                        OnsiteMessagingMessageCapLevel.AUDIENCE -> MessageCap(MessageCapLevel.AUDIENCE)
                        OnsiteMessagingMessageCapLevel.MESSAGE -> MessageCap(MessageCapLevel.MESSAGE)
                        OnsiteMessagingMessageCapLevel.UNIT -> MessageCap(MessageCapLevel.UNIT)
                        // An unrecognised cap level and a missing cap both leave messageCap null.
                        OnsiteMessagingMessageCapLevel.UNKNOWN__ -> null
                        null -> null
                    },
                )
            }
        )
    }
}
