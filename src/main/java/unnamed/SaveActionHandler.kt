package unnamed

import android.app.Activity
import com.peltador.android.saved.SaveHandler
import com.peltador.android.saved.SavedManager

/**
 * A binding of the app's graph that keeps its component's activity. No code in the tree reads a member of
 * it or shows what more it holds.
 */
class SaveActionHandler(
    private val activity: Activity,
    private val savedManager: SavedManager,
    private val eventReporter: EventReporter,
    private val saveHandler: SaveHandler,
)
