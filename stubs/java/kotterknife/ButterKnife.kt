/*
 * Stand-in for kotterknife (view-binding property delegates; not served by any registry here).
 * Only the member the app calls: View.bindView, which finds the child view with the given id on
 * first read and keeps it, and fails when the view has no such child.
 */
package kotterknife

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = Lazy { t: View, desc ->
    t.findViewById<View>(id) as V?
        ?: throw IllegalStateException("View ID $id for '${desc.name}' not found.")
}

private class Lazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object EMPTY

    private var value: Any? = EMPTY

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        return value as V
    }
}
