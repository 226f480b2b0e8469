/*
 * Exposes A/B tests for a screen whenever the event tracker reports a page or section event for
 * that screen's own asset. register attaches an instance to a TestScreen host's lifecycle, and
 * construction subscribes it to EventDispatcher. onEvent filters by event name, exposeForPage
 * matches the event's asset against the host's page context, and exposeTests sends one exposure
 * per assigned test to AbraManager. The subscription lasts from construction until the host's
 * onDestroy.
 */
package com.peltador.abtests

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.models.TestSpec
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.reporting.EventDispatcher
import unnamed.TestScreen

internal class ReaderABReporter
private constructor(owner: LifecycleOwner, tests: List<TestSpec<*>>, private val abraManager: AbraManager) : EventReportingAdapter(), DefaultLifecycleObserver {

    // Only the names are kept, so exposeTests matches AbraManager's current tests by name.
    private val testNames = tests.map { it.testName }

    // Any owner that is not an AppCompatActivity must be a Fragment, or the cast throws
    // ClassCastException.
    private val pageContext = when (owner) {
        is AppCompatActivity -> PageContextDelegate.forActivity(owner)
        else -> PageContextDelegate.forFragment(owner as Fragment)
    }

    init {
        EventDispatcher.addCallbacks(this)
    }

    private fun exposeForPage(
        pageAssetId: String?,
        pageAssetOrigin: String?,
    ) {
        // Both id and origin must match, and two nulls compare equal under Kotlin ==.
        if (pageContext.assetId == pageAssetId && pageContext.assetOrigin == pageAssetOrigin) {
            exposeTests(pageContext)
        }
    }

    private fun exposeTests(context: PageContext) {
        val allTests = abraManager.getAllTests()
        allTests
            .filter { testNames.contains(it.testName) }
            .forEach {
                abraManager.exposeTest(
                    key = it.testName,
                    context = mapOf("pageContext" to context)
                )
            }
    }

    // Every matching event exposes the tests again, because nothing here limits exposure to once
    // per screen.
    override fun onEvent(timestamp: Timestamp, message: Event) {
        when (message.eventName) {
            pageEventName,
            sectionEventName -> exposeForPage(message.pageAssetId, message.pageAssetOrigin)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        // Undoes the subscription made in init, so the dispatcher stops calling back into a
        // destroyed screen.
        EventDispatcher.removeCallback(this)
    }

    companion object {
        private val pageEventName = EventType.Page().value
        private val sectionEventName = EventType.Section().value

        fun register(
            host: LifecycleOwner,
            abraManager: AbraManager,
        ) {
            // Hosts that are not a TestScreen get no observer and no dispatcher subscription.
            if (host is TestScreen) {
                host.lifecycle.addObserver(
                    ReaderABReporter(
                        owner = host,
                        tests = ScreenTestRegistry.testSpecsFor(host),
                        abraManager = abraManager,
                    )
                )
            }
        }
    }
}
