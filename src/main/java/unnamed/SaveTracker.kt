package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.utils.SaveOrigin
import java.util.UUID

/** Reports saves and unsaves as interactions on the current ET2 page. */
class SaveTracker(private val et2Scope: ET2Scope) {
    /** A fresh id that ties the events of one save together. */
    fun createTrackingId(): String = UUID.randomUUID().toString()

    /**
     * [activity] and [fragment] are where the user acted; the event goes to the page that ET2
     * tracks for them.
     */
    fun trackSave(
        saveOrigin: SaveOrigin,
        saved: Boolean,
        saveable: Saveable,
        activity: Activity,
        fragment: Fragment?,
        trackingId: String? = null,
    ) {
        et2Scope.sendEvent(
            Et2Event.Interaction(),
            EventParams(
                "module" to EventParams(
                    "element" to EventParams(
                        "name" to if (saved) "save" else "unsave",
                        "label" to saveOrigin.value,
                        "url" to saveable.url,
                        "uri" to saveable.uri,
                    ),
                ),
            ),
            EventParams("action" to if (saved) "save" else "unsave", "tracking_id" to trackingId),
        )
    }
}
