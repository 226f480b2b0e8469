package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * Reports the Credential Manager sign-in prompt to ET2 on the current page: an attempt, its result
 * (timed out or not), and that there was no credential to offer.
 */
class CredentialManagerEventTracker(private val et2Scope: ET2Scope) {

    fun trackAttempt() = send("attempt")

    fun trackResult(isTimeout: Boolean) = send("result", "is_timeout" to isTimeout)

    fun trackNoCredentials() = send("no-credentials")

    private fun send(action: String, vararg extra: Pair<String, Any?>) {
        et2Scope.sendEvent(
            Et2Event.Interaction(),
            EventParams(
                "module" to EventParams(
                    "name" to "credential-manager",
                    "element" to EventParams("name" to action, *extra),
                ),
            ),
        )
    }
}
