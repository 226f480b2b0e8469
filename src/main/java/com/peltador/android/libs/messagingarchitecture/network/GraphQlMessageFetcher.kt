/*
 * Builds the onsite-messaging GraphQL input from device parameters and stored overrides, runs the
 * query through Apollo and passes the response data to ResponseMapper. Timezone, agent and
 * viewport values from ParamsProvider are packed into one JSON string. Most other input fields are
 * copied directly from MessagingOverrides, so stored overrides reach the server unchanged.
 */
package com.peltador.android.libs.messagingarchitecture.network

import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.peltador.android.abra.utilities.min
import com.peltador.android.abra.utilities.toJsonString
import com.peltador.android.apolloschema.awaitResponse
import unnamed.OnsiteMessagingInput
import unnamed.MessagingOverrides
import unnamed.OnsiteMessagingQuery
import com.apollographql.apollo.api.Optional
import unnamed.ParamsProvider
import unnamed.RemoteFetcher
import unnamed.ResponseMapper
import unnamed.isTablet

class GraphQlMessageFetcher(
    private val apolloClient: ApolloClient,
    private val responseMapper: ResponseMapper,
    private val paramsProvider: ParamsProvider,
    private val preferences: MessagingOverrides,
    private val flagEnabled: Boolean,
    private val application: Application,
    private val defaultChannel: String
) : RemoteFetcher {

    override suspend fun fetch(
        agentID: String,
        urlOverride: String
    ): Any? {
        val viewPort = paramsProvider.getViewPort(application)
        val parameters = mutableMapOf<String, String>(
            "timezone" to paramsProvider.currentTimeZone.id,
            "agent_id" to paramsProvider.agentId,
            "viewport_width" to viewPort.x.toString(),
            "viewport_height" to viewPort.y.toString(),
            "smallest_width" to viewPort.min().toString()
        )


        // Added after the base entries, so an extra parameter with the same name, for example
        // timezone, replaces the computed value.
        parameters.putAll(paramsProvider.extraParameters)
        val overrideParams = parameters.toJsonString()

        // A stored url override takes precedence over the urlOverride argument, which is used only
        // when the stored value yields null.
        val overriddenUrl = preferences.urlOverride.getOrNull() ?: urlOverride
        val onsiteMessagingInput = OnsiteMessagingInput(
            appName = Optional.Present("android_news"),
            channel = Optional.Present(preferences.versionOverride.getOrNull() ?: defaultChannel),
            messagingChannel = Optional.presentIfNotNull(overriddenUrl),
            entityType = Optional.presentIfNotNull(agentID),
            platform = Optional.Present(if (application.isTablet()) "tablet" else "smartphone"),
            meterState = preferences.meterOverride,
            jkidd = preferences.jkiddOverride,
            subinfo = preferences.subinfoOverride,
            samizdatd = preferences.samizdatOverride,
            abra = preferences.abraOverridesData,
            userstate = preferences.userstateOverride,
            isDevBuild = if (flagEnabled) {
                // Absent leaves the field out of the request instead of sending false.
                Optional.Present(true)
            } else {
                Optional.Absent
            },
            environment = preferences.nonProductionEnvironment,
            timestamp = preferences.nowOverride,
            integration = Optional.Present(paramsProvider.integration),
            params = Optional.Present(overrideParams),
            overrideAbraCookie = preferences.abraAllocationsOverride,
            targeting = preferences.targetingOverride
        )

        val response = apolloClient.query(OnsiteMessagingQuery(onsiteMessagingInput)).awaitResponse()
        // If the response carries no data, this cast throws before the mapper is called.
        return responseMapper.map(response.data as OnsiteMessagingQuery.Data)
    }

    companion object
}
