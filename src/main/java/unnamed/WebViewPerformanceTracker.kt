package unnamed

import android.net.Uri
import com.peltador.android.performancetrackerclientphoenix.event.base.HybridType

/** Told by WebViewRenderProcessClient when a web view's renderer freezes and when it answers again. */
interface WebViewPerformanceTracker {
    fun onFrozen(uri: Uri?, type: HybridType)

    /** [timeout]: the freeze lasted past the time limit; [touchEvent]: a touch showed the view answers. */
    fun onResponsive(timeout: Boolean, touchEvent: Boolean, type: HybridType)
}
