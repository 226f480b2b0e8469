package unnamed

/**
 * What an ET2 event is about; [name] is the subject string that goes on the wire.
 */
sealed class EventSubject(val name: String) {
    /** The subject as events carry it (the Event Gate mapper's name for [name]). */
    val subjectName: String get() = name

    class Page : EventSubject("page")
    class PageSoft : EventSubject("pageSoft")
    class PageExit : EventSubject("pageExit")
    class Interaction : EventSubject("interaction")
    class Impression : EventSubject("impression")
    class Purchase : EventSubject("purchase")
    class Library : EventSubject("library")

    /** An event whose subject string is given by the caller, such as an EventType's. */
    class Named(name: String) : EventSubject(name)

    companion object {
        /** A view of the screen's page (a [Page] subject). */
        @JvmField
        val PageView: EventSubject = Page()
    }

    override fun equals(other: Any?): Boolean = other is EventSubject && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
