/*
 * Turns the destruction of any PostAuthActivity into a Unit event on a shared flow by registering
 * application lifecycle callbacks when the object is built. All the other callbacks do nothing.
 * Collectors receive only the events emitted while they are subscribed.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.peltador.android.growthui.postauth.PostAuthActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PostAuthEvents(application: Application) {
    /**
     * With no replay, an event that arrives when there is no collector is lost. The one-slot
     * buffer lets tryEmit hold one event for a slow collector. A further event while that slot is
     * full makes tryEmit return false, and that event is dropped.
     */
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val eventFlow: Flow<Unit> = events.asSharedFlow()

    init {
        application.registerActivityLifecycleCallbacks(
            object: Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                }

                // Android also calls this when an activity is destroyed for a configuration
                // change, so such a destruction emits an event too.
                override fun onActivityDestroyed(activity: Activity) {
                    // Emits once a PostAuthActivity is destroyed
                    if (activity is PostAuthActivity) { events.tryEmit(Unit) }
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }
            },
        )
    }
}
