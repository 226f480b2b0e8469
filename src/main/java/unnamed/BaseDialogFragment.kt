package unnamed

import androidx.fragment.app.DialogFragment

/** The base of the app's dialog fragments: a [DialogFragment] whose fields are set by injection. */
abstract class BaseDialogFragment : DialogFragment()
