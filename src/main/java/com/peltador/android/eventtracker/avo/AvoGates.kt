package com.peltador.android.eventtracker.avo

import com.peltador.android.eventtracker.model.EventGateInfo
import unnamed.EventGateData
import unnamed.EventTrackable

/**
 * Turns an Avo event into what the event gate sends, from its `et2sdkEventgate` destination and
 * the `ingest_options` in it. Throws an [AvoEventGateException] naming the event when the routing
 * is incomplete or verification fails.
 */
object AvoGates {

    const val DESTINATION = "et2sdkEventgate"
    private const val INGEST_OPTIONS = "ingest_options"

    @JvmStatic
    fun gateInfoFor(event: EventTrackable): EventGateInfo {
        val name = event.eventName
        // The same errors that make verify() fail.
        val errors = event.verificationErrors.orEmpty()
        if (errors.isNotEmpty()) {
            throw AvoEventGateException.VerificationFailed(name, errors.map { it.toString() })
        }
        val destination = event.toEventGateMap()[DESTINATION] as? EventGateData
            ?: throw AvoEventGateException.MissingDestination(name)
        val options = destination.eventMap[INGEST_OPTIONS] as? Map<*, *>
            ?: throw AvoEventGateException.MissingIngestOptions(name)
        val rawTid = options["tid"]
        val tid = (rawTid as? Number)?.toInt() ?: (rawTid as? String)?.toIntOrNull()
            ?: throw AvoEventGateException.MissingTeamId(name, rawTid)
        // The ingest options route the event and are not sent among its properties; null
        // properties are left out.
        val extra = LinkedHashMap<String, Any>()
        extra["event_name"] = destination.eventName
        destination.eventMap.forEach { (key, value) ->
            if (key != INGEST_OPTIONS && value != null) extra[key] = value
        }
        return EventGateInfo.create(
            teamId = tid,
            kindValue = options["event_type"] as? String ?: destination.eventName,
            extra = extra,
            kindSubtype = null,
            includeNativeAppUser = options["include_native_app_user"] as? Boolean ?: false,
        )
    }
}
