package unnamed

import com.peltador.android.notification.parsing.SaveIntentParser

/**
 * A binding of the app's graph, built anew on each call over the activity's save-intent parser
 * and a save tracker; no code uses any of its members.
 */
class SaveIntentProcessor(
    private val saveIntentParser: SaveIntentParser,
    private val saveIntentTracker: SaveEventTracker,
)
