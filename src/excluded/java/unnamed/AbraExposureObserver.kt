/*
 * Reports exposure of the tests returned by the owner's abTestsApi() to the AbraManager whenever a
 * context or page event arrives for the page that the ET2 scope currently shows. The observer adds
 * itself to EventDispatcher5 when constructed and removes itself in onDestroy, so it only listens
 * while the owner's lifecycle lasts. An event goes from onEvent, which drops other subjects, to
 * checkPageContext, which compares the context and pageview ids, to exposeTests, which sends the
 * page context with each exposure.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

import com.peltador.abtests.abTestsApi
import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.models.TestSpec
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

class AbraExposureObserver private constructor(tests: List<TestSpec>, private val abraManager: AbraManager, private val scope: ET2Scope): SessionEventAdapter(), DefaultLifecycleObserver {
    private val testNames = tests.map { it.testName }

    init {
        EventDispatcher5.addListeners(this)
    }

    override fun onEvent(ts: Timestamp, event: Event) {
        //ccheck on each context event
        if (event.subject != contextEventName && event.subject != pageEventName) return //don't care if we don't have an ET2 event
        //does current context match this context?
        checkPageContext(event.contextId,event.pageviewId)
    }

    fun checkPageContext(contextId: String, pageviewId: String) {
        val pageContext = scope.currentPageInfo()?.pageContext
        // A null current page or a mismatch in either id means the event belongs to another page,
        // so nothing is exposed.
        if (pageContext != null && pageContext.contextId == contextId && pageContext.pageviewId == pageviewId) {
            exposeTests(pageContext)
        }
    }

    fun exposeTests(pageContext: PageContext) {
            // Only tests that appear in abraManager.allTests and are named in testNames are
            // exposed; a name absent from allTests is skipped, and a duplicate entry in allTests
            // is exposed twice.
            abraManager.allTests.filter { it.testName in testNames }.forEach {
                abraManager.exposeTest(it.testName, mapOf("pageContext" to pageContext))
            }

    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        super.onDestroy(lifecycleOwner)
        EventDispatcher5.removeListener(this)
    }

    companion object {
        fun register(lifecycleOwner:LifecycleOwner, abra:AbraManager, et2Scope: ET2Scope) {
            // Owners that are not a ComposeHost get no observer and never report exposures.
            if (lifecycleOwner is ComposeHost)
                lifecycleOwner.lifecycle.addObserver(AbraExposureObserver(
                    lifecycleOwner.abTestsApi(),abra,et2Scope))
        }

        private val contextEventName = Et2Event.ContextEvent().subjectName()
        private val pageEventName = Et2Event.PageEvent().subjectName()
    }
}
