package unnamed

import com.google.android.material.snackbar.Snackbar
import com.peltador.android.R
import com.peltador.android.utils.SaveOrigin
import com.peltador.android.utils.snackbar.SnackbarUtil

/** Confirms a save or an unsave in a snackbar, with an undo action where the caller allows one. */
class UndoBarController(private val snackbarUtil: SnackbarUtil) {
    /**
     * [saved] picks the message; [undo] runs when the user taps Undo. The origin and the video flag
     * are those of the item the user acted on.
     */
    fun show(saved: Boolean, allowUndo: Boolean, origin: SaveOrigin, isVideo: Boolean, undo: () -> Unit) {
        val message = if (saved) R.string.save_success else R.string.unsave_success
        if (allowUndo) {
            snackbarUtil.showResourceWithAction(message, Snackbar.LENGTH_LONG, R.string.undo, undo)
        } else {
            snackbarUtil.showResourceWithDuration(message)
        }
    }
}
