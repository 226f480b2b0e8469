/*
 * Forwards follow queries and actions to a Follower and runs registration in a coroutine on the
 * main dispatcher, reporting the outcome to a listener. attach must run before proceed, because it
 * sets the listener and registers this object as an observer of the target's lifecycle. When
 * ON_STOP arrives, clear calls cancelScope on the shared scope, which ends pending registration
 * work.
 */
package com.peltador.android.follow.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.peltador.android.follow.common.FollowManager
import com.peltador.android.follow.common.Follower
import com.peltador.android.follow.common.ResultListener
import com.peltador.android.follow.common.cancelScope
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class OnBoardingLifecycleBoundManager(
        private val follower: Follower,
) : FollowManager {

    /**
     * Parent job for every coroutine started through scope.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Set only by attach, so calling proceed first throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ResultListener<Boolean>

    open fun <T> attach(target: T) where T : ResultListener<Boolean>, T : LifecycleOwner {
        listener = target
        target.lifecycle.addObserver(this)
    }

    override fun isFollowing(channelUri: String) = follower.isFollowing(channelUri)

    override fun follow(channelUri: String) = follower.follow(channelUri)

    override fun unfollow(channelUri: String) = follower.unfollow(channelUri)

    override val pages: Int
        get() = follower.pages

    override fun proceed() {
        listener.onLoading()
        scope.launch {
            try {
                val registered = follower.register()
                // A false result is reported as an IOException, so onSuccess only ever receives
                // true.
                if (registered) {
                    listener.onSuccess(registered)
                } else {
                    listener.onError(IOException("Result was false"))
                }
            } catch (ex: Exception) {
                // Cancellation, such as from clear on ON_STOP, is swallowed, so the listener gets
                // no error after the screen stops.
                if (ex !is CancellationException) {
                    listener.onError(ex)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun clear() {
        scope.cancelScope()
    }
}
