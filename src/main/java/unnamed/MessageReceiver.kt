package unnamed

import androidx.fragment.app.Fragment

/**
 * A fragment of the login flow that shows the error messages its activity hands on
 * (LoginActivity.showMessage passes them to the fragment in its container).
 */
abstract class MessageReceiver : Fragment() {

    /**
     * Shows [msg] as the current error.
     */
    abstract fun showError(msg: String)
}
