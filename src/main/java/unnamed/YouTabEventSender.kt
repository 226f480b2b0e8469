package unnamed

/** Sends the You tab's analytics events: the screen's lifecycle and its account links. */
interface YouTabEventSender {
    fun screenStarted()

    fun screenPaused()

    fun screenStopped()

    fun accountSettingsClicked()

    fun changeNameClicked()
}
