package unnamed

import android.app.Activity
import com.peltador.android.comments.menu.item.CommentHandler
import com.peltador.android.saved.SaveHandler
import com.peltador.android.saved.SavedManager
import com.peltador.android.utils.TimeStampUtil
import com.peltador.android.utils.snackbar.SnackbarUtil

/**
 * A binding of the app's graph, built for each activity over its save, share and comment
 * handlers; no code uses any of its members.
 */
class ArticleActionsHandler(
    private val activity: Activity,
    private val saveHandler: SaveHandler,
    private val snackbarUtil: SnackbarUtil,
    private val savedManager: SavedManager,
    private val sharingManager: SharingManager,
    private val commentHandler: CommentHandler,
    private val timeStampUtil: TimeStampUtil,
)
