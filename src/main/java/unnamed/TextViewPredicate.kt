/*
 * Function-typed predicate that is true for any TextView or subclass, otherwise false.
 */
package unnamed

import android.widget.TextView

@Suppress("UnnecessaryNullCheck", "IntroduceWhenSubject")
internal object TextViewPredicate : (Any?) -> Boolean {
    override operator fun invoke(
        view: Any?
    ) = when (view) {
        is TextView -> true
        else -> false
    }
}
