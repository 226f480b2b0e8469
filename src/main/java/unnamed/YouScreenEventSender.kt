package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * The You tab screen's events through the event scope: its page view on start, its pause and stop
 * on the page, and the taps on the account links, all under the "you tab" page.
 */
class YouScreenEventSender(private val et2Scope: ET2Scope) : YouTabEventSender {

    override fun screenStarted() = et2Scope.sendEvent(Et2Event.PageView(), params("screen", "start"))

    override fun screenPaused() = et2Scope.sendEvent(Et2Event.Interaction(), params("screen", "pause"))

    override fun screenStopped() = et2Scope.sendEvent(Et2Event.Interaction(), params("screen", "stop"))

    override fun accountSettingsClicked() =
        et2Scope.sendEvent(Et2Event.Interaction(), params("element", "account settings"))

    override fun changeNameClicked() = et2Scope.sendEvent(Et2Event.Interaction(), params("element", "change name"))

    private fun params(key: String, value: String) = EventParams("page" to "you tab", key to value)
}
