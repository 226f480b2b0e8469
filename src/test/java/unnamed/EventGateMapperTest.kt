/*
 * Checks EventGateMapper.toPayload, which turns buffered events into envelopes. The event helper
 * fixes the event's own client timestamp at 1000 and its source app at app-source. Each assertion
 * therefore shows whether a value came from the data map or fell back to the event itself.
 */
package unnamed

import com.peltador.android.eventtracker.model.Agent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A push delivery event goes to Event Gate in an envelope whose timestamp, source and ids follow the event's data. */
class EventGateMapperTest {
    /**
     * Only data varies between calls, and every other field of the buffered event stays fixed.
     */
    private fun event(data: Map<String, Any>) = EventGateBufferedEvent(
        id = 1, created = 0, generalExtras = null,
        event = Event(
            contextId = "c", pageviewId = "p", previousIds = null, eventId = "e", clientLib = "lib", sourceApp = "app-source",
            how = "push", clientTs = Timestamp(1_000, true), agent = Agent("agent", null, null), session = Session(0, Timestamp(0, true)),
            subject = "push", metadata = null, state = null, data = data, deviceToken = null, secureDeviceId = null,
        ),
    )

    @Test
    fun theEnvelopeTakesTheDataTimestampAndSourceAndFallsBackToTheEvents() {
        val mapper = EventGateMapper()
        val given = mapper.toPayload(listOf(event(mapOf(
            "client_timestamp" to 1.7e12, "source_app" to "push-service", "send_id" to "s1", "last_session_id" to "old",
            "agent_id" to "a1", "event_id" to "id1",
        )))).events.single()
        // The double 1.7e12 in data becomes the long 1700000000000.
        assertEquals(1_700_000_000_000L, given.egMetadata.clientTimestamp)
        assertEquals("push-service", given.egMetadata.sourceApp)
        assertEquals("s1", given.payload["send_id"])
        assertEquals("old", given.clientMetadata["last_session_id"])
        // agent_id ends up nested as native_app, then agent, then id in the client metadata.
        assertEquals(mapOf("id" to "a1"), (given.clientMetadata["native_app"] as Map<*, *>)["agent"])

        // Values of the wrong type, a number for source_app and a number for last_session_id, are
        // ignored.
        val fallback = mapper.toPayload(listOf(event(mapOf("source_app" to 7, "last_session_id" to 3)))).events.single()
        // Without a usable data timestamp or source, the event's own clientTs of 1000 and
        // sourceApp are used.
        assertEquals(1_000L, fallback.egMetadata.clientTimestamp)
        assertEquals("app-source", fallback.egMetadata.sourceApp)
        // A missing send_id is written as an empty string.
        assertEquals("", fallback.payload["send_id"])
        assertFalse(fallback.clientMetadata.containsKey("last_session_id"))
        // The campaign_id key is present in the payload, and here its value is null.
        assertTrue(fallback.payload.containsKey("campaign_id"))
        assertNull(fallback.payload["campaign_id"])
    }
}
