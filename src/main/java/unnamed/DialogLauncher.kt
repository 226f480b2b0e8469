package unnamed

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Shows dialogs over the activity from any thread: the dialog is put up on the main dispatcher,
 * and only while the activity can still take fragment transactions.
 */
class DialogLauncher(
    private val activity: Activity,
    private val mainDispatcher: CoroutineDispatcher,
) {
    /** Shows [dialog] under [tag]; returns false when the activity is finishing or has no fragment manager. */
    suspend fun show(dialog: DialogFragment, tag: String): Boolean = withContext(mainDispatcher) {
        val host = activity as? FragmentActivity
        if (host == null || host.isFinishing || host.supportFragmentManager.isStateSaved) {
            false
        } else {
            dialog.show(host.supportFragmentManager, tag)
            true
        }
    }
}
