package unnamed

import android.view.ViewGroup

/**
 * A loaded ad, ready to be shown: [container] is the view that holds it.
 */
interface AdView {
    val container: ViewGroup
}
