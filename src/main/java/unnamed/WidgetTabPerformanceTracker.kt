package unnamed

import android.net.Uri
import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType

/**
 * The widgets tab's web-view performance: how often the tab was resumed, and the freezes of its
 * page's renderer (with how they ended), as the render-process client reports them.
 */
class WidgetTabPerformanceTracker : WebViewPerformanceTracker {
    var resumeCount: Int = 0
        private set
    var freezeCount: Int = 0
        private set

    fun onTabResumed() {
        resumeCount++
    }

    override fun onFrozen(uri: Uri?, type: HybridType) {
        freezeCount++
        NYTLogger.error("Widgets tab web view froze ($type): $uri")
    }

    override fun onResponsive(timeout: Boolean, touchEvent: Boolean, type: HybridType) {
        if (timeout) {
            NYTLogger.error("Widgets tab web view answered only after the time limit ($type)")
        }
    }
}
