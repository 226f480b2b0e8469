package unnamed

import android.os.Bundle
import com.google.firebase.iid.FirebaseInstanceId

/**
 * Adds this app instance's Firebase instance id to every event of the handlers it is added to.
 * The id is read for each event; while Firebase has none, no entry is added.
 */
class FirebaseInstanceIdDecorator(
    private val firebaseInstanceId: FirebaseInstanceId,
) : AnalyticsParams {

    override fun shouldInclude(marker: Marker): Boolean = true

    override fun addToMap(map: MutableMap<String, String>) {
        instanceId()?.let { map[KEY_INSTANCE_ID] = it }
    }

    override fun addToBundle(bundle: Bundle) {
        instanceId()?.let { bundle.putString(KEY_INSTANCE_ID, it) }
    }

    private fun instanceId(): String? = firebaseInstanceId.id?.takeIf { it.isNotEmpty() }

    companion object {
        const val KEY_INSTANCE_ID = "firebase_instance_id"
    }
}
