package unnamed

import android.content.Intent
import com.peltador.navigation.deeplink.DeepLinkManager

/** Where a screen was opened from, as its activity's intent names it. */
class ReferringSource(type: String) : ProviderState(type) {
    companion object {
        /** The source a deep link put on [intent]; null when it names none. */
        fun fromIntent(intent: Intent): ReferringSource? =
            intent.getStringExtra(DeepLinkManager.EXTRA_REFERRING_SOURCE)?.let { ReferringSource(it) }
    }
}
