package unnamed

import android.app.Activity
import com.peltador.android.saved.SaveHandler
import com.peltador.android.saved.SavedManager

/**
 * A binding of the app's graph that keeps its component's activity. No code reads a member of
 * it.
 */
class SaveActionHandler(
    private val activity: Activity,
    private val savedManager: SavedManager,
    private val eventReporter: EventReporter,
    private val saveHandler: SaveHandler,
)
