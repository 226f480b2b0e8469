package com.peltador.android.libs.messagingarchitecture.betasettings

/** The messaging debug screens: each one's navigation route and its top bar title. */
enum class BetaScreen(val route: String, val title: String) {
    MessageQueue("messageQueue", "Message queue"),
    MessageList("messageList", "Message history"),
    MessageDemo("messageDemo", "Message demo"),
    EventLog("eventLog", "Event log"),
    Overrides("overrides", "Message overrides");

    companion object {
        /** The screen of [route]; an unknown or missing route opens the queue. */
        fun fromRoute(route: String?): BetaScreen = entries.firstOrNull { it.route == route } ?: MessageQueue
    }
}
