package com.peltador.android.growthui.common.analytics

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import kotlinx.coroutines.launch
import unnamed.AnalyticsAdapter
import unnamed.Et2Event
import unnamed.AnalyticsTracker2
import unnamed.DockEventBuilder
import unnamed.EventParams
import unnamed.PageEventAsset
import unnamed.UnscopedAnalyticsAdapter

/**
 * The growth screens' analytics over ET2: a screen's page (its type and section) is tracked for as
 * long as the screen's lifecycle scope lives; dock clicks go out on the current page as impression
 * events and dock subscribes as interaction events, each a dock event named by its type, in the
 * module the dock names, with the other details beside the module's name.
 */
class GrowthAnalyticsTracker(private val et2Scope: ET2Scope) : AnalyticsTracker2 {

    override suspend fun registerPage(
        context: Context?,
        scope: LifecycleCoroutineScope?,
        type: String?,
        section: String?,
    ): AnalyticsAdapter {
        // Tracked for as long as the calling coroutine (the screen's lifecycle scope) lives; the
        // page is current from here on, so the adapter sends on it.
        et2Scope.track(pageAsset(type, section))
        return UnscopedAnalyticsAdapter(this)
    }

    override fun initAnalytics(context: Context, scope: LifecycleCoroutineScope, type: String, section: String) {
        scope.launch { et2Scope.startPageTracking(pageAsset(type, section)) }
    }

    override fun trackDockClick(
        type: String,
        dockName: String?,
        navType: String?,
        componentContext: String?,
        interactionType: String?,
        incomingProperties: Map<String, String>?,
    ) {
        et2Scope.sendEvent(
            Et2Event.Impression(),
            DockEventBuilder(
                eventName = type,
                moduleName = dockName,
                extra = details("context" to navType, "region" to componentContext, "label" to interactionType) +
                    incomingProperties.orEmpty(),
            ),
        )
    }

    override fun trackDockSubscribe(
        type: String,
        dockName: String?,
        dockType: String?,
        navType: String?,
        interactionType: String?,
        campaignCode: String?,
        componentContext: String?,
        abTest: String?,
    ) {
        et2Scope.sendEvent(
            Et2Event.DockSubscribe(),
            DockEventBuilder(
                eventName = type,
                moduleName = dockName,
                extra = details(
                    "type" to dockType,
                    "context" to navType,
                    "label" to interactionType,
                    "campaign_code" to campaignCode,
                    "region" to componentContext,
                    "ab_test" to abTest,
                ),
            ),
        )
    }

    private fun pageAsset(type: String?, section: String?) =
        PageEventAsset(EventParams("type" to type, "section" to section))

    private fun details(vararg pairs: Pair<String, String?>): Map<String, String> =
        pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
