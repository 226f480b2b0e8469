package unnamed

/** The audio player's media notification. */
interface AudioNotificationManager {
    /** Removes the notification once nothing plays. */
    fun cancelNotification()
}
