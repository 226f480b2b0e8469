/*
 * Event parameters for a referring source, built from a type, an optional detail and extra pairs,
 * that can be carried in an Intent's extras and rebuilt from them.
 */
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
    /** Puts the type and detail into [intent] as the extras [fromIntent] reads back. */
    fun applyTo(intent: Intent) {
        intent.putExtra("et2_referring_source_type", type)
        detail?.let { intent.putExtra("et2_referring_source_detail", it) }
    }

    companion object {

        /**
         * Returns null when the type extra is absent; extra pairs are not restored.
         */
        fun fromIntent(intent: Intent): ReferringSourceEvent? =
            intent.getStringExtra("et2_referring_source_type")
                ?.let { ReferringSourceEvent(it, intent.getStringExtra("et2_referring_source_detail")) }
    }
}
