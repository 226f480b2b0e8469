package unnamed

/**
 * A binding of the app's graph, built anew on each call over the activity's save-intent parser
 * and a save tracker; the tree shows none of its members. The parser is typed loosely: its class
 * (notification.parsing.SaveIntentParser) is not in the tree yet.
 */
class SaveIntentProcessor(
    private val saveIntentParser: Any,
    private val saveIntentTracker: SaveEventTracker,
)
