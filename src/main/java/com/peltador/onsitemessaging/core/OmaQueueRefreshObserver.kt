package com.peltador.onsitemessaging.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.PaywallEnv

/**
 * Refreshes the OMA message queue when an activity resumes and when the current tab route
 * changes to one of a given set of routes.
 */
class OmaQueueRefreshObserver(
    private val updater: MessageQueueUpdater,
    private val formalMessageProvider: OMAFormalMessageProvider,
) {
    /**
     * Set by the first skipped resume and never reset, so the skip happens at most once per
     * observer, even across several bindResumes calls.
     */
    private var pendingResume = false

    fun bindResumes(activity: BaseActivity, skipFirstResume: Boolean) {
        activity.lifecycleScope.launch {
            // The block runs again on every entry into RESUMED and is cancelled on pause, so each
            // later resume refreshes.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The first resume is only skipped once per observer.
                if (skipFirstResume && !pendingResume) {
                    pendingResume = true
                    return@repeatOnLifecycle
                }
                refresh()
            }
        }
    }

    fun bindTabRoutes(
        activity: BaseActivity,
        currentTabRoute: Flow<String>,
        routes: Set<String>,
    ) {
        activity.lifecycleScope.launch {
            // Collection restarts on every start, and drop(1) then skips the first route of each
            // new collection.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tabRouteTriggers(currentTabRoute, routes)
                    .collect { refresh() }
            }
        }
    }

    suspend fun refresh() {
        // The queue is left untouched while refresh is disabled.
        if (PaywallEnv.current().isRefreshDisabled()) return
        updater.updateQueue { formalMessageProvider.fetchFormalOverrides() }
    }

    /** Emits later tab routes (the current one is skipped) that are contained in [routes]. */
    fun tabRouteTriggers(currentTabRoute: Flow<String>, routes: Set<String>): Flow<String> =
        currentTabRoute.drop(1).filter { it in routes }
}
