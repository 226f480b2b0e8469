/*
 * Looks up per-name nested maps under the "session-replay" key of an SdkContext's featuresContext
 * and reads their has_replay or records_count; missing entries or wrongly typed inner values give
 * false or 0.
 */
package unnamed

class SessionReplayReader(

) {

    fun hasSessionReplay(action: SdkContext, name: String): Boolean {
        val sessionReplay = action.featuresContext["session-replay"] ?: return false
        // This is a plain cast, so a non-map value here throws ClassCastException rather than
        // returning false.
        val sessionReplayMap = sessionReplay as Map<String, Any>
        val sessionInfoWithin = sessionReplayMap[name] ?: return false
        val sessionInfoWithinMap = sessionInfoWithin as? Map<String, Any> ?: return false
        return sessionInfoWithinMap["has_replay"] as? Boolean ?: false
    }

    fun getRecordsCount(action: SdkContext, name: String): Long {
        val sessionReplay = action.featuresContext["session-replay"] ?: return 0
        val sessionReplayMap = sessionReplay as Map<String, Any>
        val sessionInfoWithin = sessionReplayMap[name] ?: return 0
        val sessionInfoWithinMap =
            sessionInfoWithin as? Map<String, Any> ?: return 0
        // A count stored as Int fails as? Long and yields 0.
        return sessionInfoWithinMap["records_count"] as? Long ?: 0
    }

    companion object
}
