package com.peltador.android.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.onboarding.compose.postfreemonth.PostFreeMonthLifecycleObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.BaseActivity as LifecycleActivity

/**
 * Coordinates when post-free-month and FSTO subscription surfaces are appropriate to present.
 * Listens for tab changes and calls the post-free-month and FSTO surface workflows appropriately.
 * Maintains a mutual exclusion -- When the PFM surface is shown, the FSTO surface will not be shown.
 */
class SubscriptionSurfaceCoordinator(
    private val postFreeMonthLifecycleObserver: PostFreeMonthLifecycleObserver,
    private val fstoLifecycleObserver: FSTOLifecycleObserver,
) {

    fun bind(activity: LifecycleActivity, currentTabRoute: Flow<String>) {
        activity.lifecycleScope.launch {
            // Collection is cancelled below STARTED, so nothing is evaluated in the background.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Deduplication runs before the filter, so topStories → another tab → topStories
                // evaluates twice, and each restart after STOPPED begins a fresh collection with
                // no previous value.
                currentTabRoute.distinctUntilChanged()
                    .filter {
                        it == "topStories"
                            || it == "ribbon"
                    }
                    .collect {
                        evaluateSurfaces(activity)
                    }
            }
        }
    }

    internal suspend fun evaluateSurfaces(activity: LifecycleActivity) {
        val isPFMSurfaceShown = postFreeMonthLifecycleObserver.maybeShow(activity)

        // PFM is asked first and FSTO only when it showed nothing, so one evaluation never shows
        // both.
        if (!isPFMSurfaceShown) {
            fstoLifecycleObserver.maybeShow(activity)
        }
    }
}
