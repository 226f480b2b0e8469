package unnamed

import android.content.Intent

import kotlin.Pair

open class ReferringSourceEvent(
    val type: String,
    val detail: String? = null,
    vararg pairs: Pair<String, Any?>
) : EventParams(
    "type" to type,
    "detail" to detail,
    *pairs
) {
    companion object {
        /**
         * Returns null when the intent has no referring source type; the detail extra is optional.
         */
        fun fromIntent(intent: Intent): ReferringSourceEvent? =
            intent.getStringExtra("et2_referring_source_type")
                ?.let { ReferringSourceEvent(it, intent.getStringExtra("et2_referring_source_detail")) }
    }
}
