package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.eventtracker.pagetracker.scope.sendEvent

/**
 * An [EventReporter] on an ET2 scope, for a tab that reports its content coming back into view:
 * each report is an impression of the tab's page (context "reselect", as the tab's first
 * impression has context "initial").
 */
fun EventReporter(scope: ET2Scope, pageName: String = "watch tab"): EventReporter = object : EventReporter {
    override fun reportEvents() {
        scope.sendEvent(EventSubject.Impression(), EventData(context = "reselect", pageName = pageName))
    }
}
