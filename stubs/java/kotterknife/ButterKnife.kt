/*
 * Stand-in for kotterknife (view-binding property delegates; not served by any registry here).
 * Only the members the app calls: View.bindView and Activity.bindView, which find the child view with
 * the given id on first read and keep it, and fail when there is no such child.
 */
package kotterknife

import android.app.Activity
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = Lazy { t: View, desc ->
    t.findViewById<View>(id) as V?
        ?: throw IllegalStateException("View ID $id for '${desc.name}' not found.")
}

@Suppress("UNCHECKED_CAST")
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = Lazy { t: Activity, desc ->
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
