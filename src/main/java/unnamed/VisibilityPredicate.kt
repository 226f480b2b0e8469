/*
 * Matches any view whose visibility is not View.GONE, including INVISIBLE ones.
 */
package unnamed

import android.view.View

object VisibilityPredicate : (View) -> Boolean {
    override fun invoke(view: View): Boolean = view.visibility != View.GONE
}
