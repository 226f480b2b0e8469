package unnamed

/** The kind of a tracked event, as the ET2 subject it is sent under. */
sealed class EventAction(val subject: EventSubject) {
    /** Something was shown to the reader. */
    class Impression : EventAction(EventSubject.Impression())

    /** The reader tapped something. */
    class Tap : EventAction(EventSubject.Interaction())
}
