package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil3.util.awaitStarted
import coil3.util.removeAndAddObserver
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** A [RequestDelegate] for a view target that disposes the view's request when its lifecycle is destroyed. */
class ViewTargetRequestDelegate(
    private val imageLoader: coil3.e,
    private val request: ImageLoadRequest,
    private val target: ViewBackedTarget,
    private val lifecycle: Lifecycle?,
    private val job: Job,
) : RequestDelegate, DefaultLifecycleObserver {

    /** Cancels the job and removes the registered observers. */
    override fun dispose() {
        // Observers are removed from the same lifecycle they were added to in start.
        job.cancel()

        val target = target
        if (target is LifecycleObserver) lifecycle?.removeObserver(target)
        lifecycle?.removeObserver(this)
    }

    /** Enqueues the request again. */
    fun enqueueRequest() {
        imageLoader.b(request)
    }

    /**
     * Registers this delegate first, then the target if it observes the lifecycle; the view's
     * request manager then holds this delegate.
     */
    override fun start() {
        lifecycle?.addObserver(this)

        val target = target
        if (target is LifecycleObserver) {
            lifecycle?.let { it.removeAndAddObserver(target) }
        }

        ViewRequestManagers.get(target.view).setRequest(this)
    }

    // Fails when the target's view is not attached to a window.
    override fun stop() {
        // Even when failing, this delegate is set on the view's manager before the
        // CancellationException is thrown.
        if (!target.view.isAttachedToWindow) {
            ViewRequestManagers.get(target.view).setRequest(this)
            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }

    /**
     * Goes through the view's manager, so whatever request it holds is disposed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        ViewRequestManagers.get(target.view).dispose()
    }

    // Suspends until the lifecycle is started.
    override suspend fun runSuspend() {
        // With no lifecycle this returns at once.
        lifecycle?.awaitStarted()
    }
}
