package unnamed

import android.view.View
import com.peltador.android.view.ScrollListenerList

/** Told of each scroll of a view it is added to: the view, its new and its old scroll position. */
fun interface ScrollChangeListener {
    fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}

/** Adds [listener] to [view]'s scroll listeners, beside any others (one [ScrollListenerList] a view). */
fun addScrollChangeListener(view: View, listener: ScrollChangeListener) {
    ScrollListenerList.getOrCreate(view).addOnScrollListener(listener::onScrollChange)
}

/** Removes [listener] from [view]'s scroll listeners; the bound reference equals the one added. */
fun removeScrollChangeListener(view: View, listener: ScrollChangeListener) {
    ScrollListenerList.getOrCreate(view).removeOnScrollListener(listener::onScrollChange)
}
