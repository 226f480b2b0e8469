package unnamed

import android.view.View

/** A view's scroll listener that subclasses give their reaction to each scroll change. */
abstract class ScrollListenerBase : View.OnScrollChangeListener {
    abstract override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}
