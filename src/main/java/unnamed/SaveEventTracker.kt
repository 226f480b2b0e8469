package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/** Reports the reader's saves and unsaves of an asset as interactions on the current ET2 page. */
class SaveEventTracker(private val et2Scope: ET2Scope) {

    fun trackSave(assetUri: String, url: String?) = send(assetUri, url, "save")

    fun trackUnsave(assetUri: String, url: String?) = send(assetUri, url, "unsave")

    private fun send(assetUri: String, url: String?, action: String) {
        et2Scope.sendEvent(
            Et2Event.Interaction(),
            EventParams("module" to mapOf("name" to action), "asset" to mapOf("uri" to assetUri, "url" to url)),
        )
    }
}
