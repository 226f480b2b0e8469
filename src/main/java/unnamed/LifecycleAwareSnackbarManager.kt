/*
 * Turns String emissions from a PublishSubject into snackbars on the given activity, but only
 * while the lifecycle is at least RESUMED. Messages that arrive earlier are queued in
 * pendingMessages and shown together on onResume. attach must be called to both register the
 * observer and subscribe, and onDestroy ends the subscription.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.peltador.android.utils.snackbar.SnackbarUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.Queue

class LifecycleAwareSnackbarManager(
    private val activity: Activity,
    private val messageSubject: PublishSubject<Any>,
    private val pendingMessages: Queue<String>
) : DefaultLifecycleObserver {


    /**
     * This starts as an empty CompositeDisposable so that onDestroy can dispose it even if attach
     * was never called. attach replaces it.
     */
    private var subscription: Disposable = CompositeDisposable()
    /**
     * Lazy, so the SnackbarUtil is created only when the first message is shown.
     */
    private val snackbarUtil: SnackbarUtil by lazy { createSnackbarUtil(activity)}


    fun attach(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)

        // hide() exposes the subject only as an Observable, so the subscriber cannot reach the
        // subject itself.
        subscription = messageSubject.hide()
            .subscribe(
                createMessageConsumer(lifecycle),
                ::logError
            )
    }

    /**
     * Each emission is cast to String, so an emission of any other type fails the cast.
     */
    private fun createMessageConsumer(lifecycle: Lifecycle) = Consumer<Any> { message ->
        showWhenResumed(lifecycle, this, message as String)
    }

    companion object{

        // Shows the message right away while resumed, otherwise queues it unless it is already next in line
        private fun showWhenResumed(
            lifecycle: Lifecycle,
            manager: LifecycleAwareSnackbarManager,
            message: String
        ) {
            // Suppose the queue holds ["a"] while not resumed. A second "a" is dropped because
            // peek matches the head. Then "b" is appended, giving ["a","b"]. Another "a" is also
            // appended, because only the head is checked.
            when {
                lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> {
                    with(manager.pendingMessages) {
                        // Clearing first discards messages still waiting, so only the newest one
                        // is shown.
                        clear()
                        manager.showSnackbar(message)
                    }
                }
                manager.pendingMessages.peek() == message -> Unit
                else -> manager.pendingMessages.add(message)
            }
        }

        private fun createSnackbarUtil(activity: Activity) = SnackbarUtil(activity)

        private fun logError(t:Throwable){
            Logger.logInfoWithArgs(t, "Error in LifecycleAwareSnackbarManager")
        }

    }

    private fun showSnackbar(message: String) {
        snackbarUtil.showMessage(message)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposing stops further deliveries, but the observer stays registered with the
        // lifecycle.
        subscription.dispose()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Queued messages are shown in insertion order, one call after another, and then the queue
        // is emptied.
        pendingMessages.forEach { showSnackbar(it) }
        pendingMessages.clear()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
