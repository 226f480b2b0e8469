/*
 * Turns a flow of container rectangles from the listener into "visiblerectchange" JavaScript
 * events on a WebView. A bridge call with "enabled" true starts one collecting job in the given
 * scope. For each emitted rect, that job computes the web view's visible area relative to the
 * container, pairs it with the container size, drops repeats and dispatches the event to the page.
 * A call with "enabled" false cancels the job. A flow error ends collection and sends one event
 * carrying the error message.
 */
package com.peltador.android.home.ui.hybrid

import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeContext as CommandArgs

class ScrollPositionCommand(
    private val listener: HybridScrollPositionListener,
    private val scope: CoroutineScope,
    uri: String
) : BridgeCommand("setSendVisibilityEvents") {

    /**
     * Non-null while events are being sent, so its presence makes a repeated enable call a no-op.
     */
    private var job: Job? = null
    override suspend fun run(view: WebView, requestId: Int, args: CommandArgs): BridgeCommandResult {
        val enabled = args.getBoolean("enabled")

        // Enabling while already running returns success without starting a second collector.
        return if (enabled && job != null) {
            BridgeCommandResult.success(requestId)
        } else if (!enabled) {
            // Clearing the field after cancelling lets a later enable start fresh; disabling when
            // nothing runs still succeeds.
            job?.cancel()
            job = null
            BridgeCommandResult.success(requestId)
        } else {
            val flow = listener.flow
            job = flow
                .map { rect ->
                    val visibleRect = calculateVisibleRect(view, rect)
                    // The container is rebased to the origin so only its size matters, and Rect
                    // value equality lets distinctUntilChanged drop identical events.
                    VisibleRectChangeEvent(
                        visibleRect,
                        Rect(0, 0, rect.width(), rect.height())
                    )
                }
                .distinctUntilChanged()
                .onEach { event ->
                    view.evaluateJavascript("window.dispatchEvent(${event.toScript()});", null)
                }
                .catch { e ->
                    view.evaluateJavascript("""
                            window.dispatchEvent(new CustomEvent("visiblerectchange", {detail: {
                                error: new Error("${e.message}")
                            }}));
                            """.trimIndent(), null)
                }
                .launchIn(scope)
            // Success is returned once collection is launched, before any event reaches the page.
            BridgeCommandResult.success(requestId)
        }
    }

    companion object {
        /**
         * One shared instance is returned when the view is hidden or off screen.
         */
        private val EMPTY_RECT = Rect(0,0,0,0)
    }

    // Visible area of the web view relative to the container, extended by the part that lies outside of it.
    private fun calculateVisibleRect(view: WebView, rect: Rect): Rect {
        return if (view.visibility != View.VISIBLE) {
            EMPTY_RECT
        } else {
            val localVisibleRect = Rect()
            // getGlobalVisibleRect returns false when no part is visible, which falls through to
            // EMPTY_RECT.
            view.getGlobalVisibleRect(localVisibleRect)
                .takeIf { it }
                ?.let {
                    localVisibleRect.apply {
                        // Shifting by the container's top-left makes coordinates
                        // container-relative.
                        offset(-rect.left, -rect.top)
                        if (view.height > localVisibleRect.height()) {
                            // Example: view height 1000 with visible top 0 and bottom 400 puts the
                            // hidden 600 above, giving top -600; with top 200 and bottom 600,
                            // bottom becomes 1200.
                            if (localVisibleRect.top == 0) {
                                top -= (view.height - localVisibleRect.height())
                            } else {
                                bottom += (view.height - localVisibleRect.height())
                            }
                        }
                        // The same extension is applied horizontally, using the left edge to
                        // decide the direction.
                        if (view.width > localVisibleRect.width()) {
                            if (localVisibleRect.left == 0) {
                                left -= (view.width - localVisibleRect.width())
                            } else {
                                right += (view.width - localVisibleRect.width())
                            }
                        }
                    }
                } ?: EMPTY_RECT
        }
    }

    data class VisibleRectChangeEvent(val rectInContainer: Rect, val containerRect: Rect) {
        fun toScript(): String {
            // DOMRectReadOnly takes x, y, width and height, so width and height come from the Rect
            // edges.
            return """
                new CustomEvent("visiblerectchange", {detail: {
                    rectInContainer: new DOMRectReadOnly(${rectInContainer.left}, ${rectInContainer.top},
                        ${rectInContainer.width()}, ${rectInContainer.height()}),
                    containerSize: new DOMRectReadOnly(0,0,${containerRect.width()}, ${containerRect.height()})
                }})
            """.trimIndent()
        }
    }
}
