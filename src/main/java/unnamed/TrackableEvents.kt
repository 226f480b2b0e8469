package unnamed

import com.apollographql.apollo.api.Fragment.Data as Fragment2

import com.peltador.android.apolloschema.util.JSON
import type.ComponentViewLifecycle

/**
 * events may be null, which is distinct from an empty list.
 */
data class Trackable(
    val events: List<Event>?
) : Fragment2 {


    data class Event(
        val __typename: String,
        val id: String,
        val eventName: String,
        val moment: ComponentViewLifecycle?,
        val payload: JSON
    )
}
