/*
 * A swipe-to-refresh container that asks a settable callback whether its child can scroll up, and
 * falls back to the default check when no callback is set.
 */
package com.peltador.android.now

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class WebViewSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    var scrollCallback: ScrollCallback? = null

    override fun canChildScrollUp(): Boolean {
        return scrollCallback?.canScrollUp() ?: super.canChildScrollUp()
    }

    interface ScrollCallback {
        fun canScrollUp(): Boolean
    }
}
