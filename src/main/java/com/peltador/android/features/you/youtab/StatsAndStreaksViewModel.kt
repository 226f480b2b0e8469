/*
 * Holds two observable flows for the stats-and-streaks view, starting as null and false, and sends
 * a page-view tracking event. Only sendPageEvent has behaviour here: it launches a coroutine in
 * viewModelScope that reports the given canonical URL. The event is tagged as the reading recap
 * section in a web view.
 */
package com.peltador.android.features.you.youtab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.utils.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.EventParams
import unnamed.EventSubject
import unnamed.FeatureFlags
import unnamed.PageTrackerScope
import unnamed.track
import com.peltador.statsandstreaks.StatsAndStreaksRepository
import unnamed.YouTabEventSender

class StatsAndStreaksViewModel @Inject constructor(
    private val featureFlagUtil: FeatureFlags,
    private val eventSender: YouTabEventSender,
    private val et2Scope: PageTrackerScope,
    private val appPreferences: AppPreferences,
    private val statsAndStreaksRepository: StatsAndStreaksRepository,
) : ViewModel() {

    /**
     * Starts as null, and callers only see it through the read-only state property.
     */
    private val _state = MutableStateFlow<StatsAndStreaksState?>(null)
    val state: StateFlow<StatsAndStreaksState?> = _state

    /**
     * Starts as false and is exposed read-only as enabled.
     */
    private val _enabled = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = _enabled

    companion object

    /**
     * Returns the launched Job so the caller can wait for or cancel it. The coroutine is passed as
     * the tracking scope, so the event is tied to viewModelScope and is cancelled when the
     * ViewModel is cleared.
     */
    fun sendPageEvent(canonicalUrl: String): Job = viewModelScope.launch {
        et2Scope.track(
            eventName = EventSubject.Page(),
            eventParams = {
                EventParams(
                    "canonical_url" to canonicalUrl,
                    "native_app" to mapOf(
                        "asset" to mapOf(
                            "section" to "reading recap",
                            "view" to "web view",
                        ),
                    ),
                )
            },
            scope = this,
        )
    }
}
