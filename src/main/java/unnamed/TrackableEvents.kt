package unnamed

import com.peltador.android.apolloschema.util.JSON
import type.ComponentViewLifecycle

/**
 * The Trackable fragment (on ComponentTrackable): the events a component asks to be sent, each
 * with the moment of its view lifecycle it belongs to and its payload.
 */
data class TrackableEvents(
    val events: List<Event?>?,
) : Fragment2 {

    data class Event(
        val typename: String,
        val id: String,
        val eventName: String,
        val moment: ComponentViewLifecycle?,
        val payload: JSON,
    )
}
