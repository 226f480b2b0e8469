package com.peltador.android.eventtracker.model

/**
 * The subject of an event sent straight to the [com.peltador.android.eventtracker.EventTracker];
 * [subject] is the string that goes on the wire.
 */
sealed class EventType(val subject: String) {
    /** The subject string, under the name that the event-gate code reads it by. */
    val value: String get() = subject

    class Page : EventType("page")
    class Section : EventType("section")
    class Interaction : EventType("interaction")
    class Impression : EventType("impression")
    class EventParams : EventType("eventParams")
    class ErrorEventType : EventType("error")
    class PurchaseEventType : EventType("purchase")
    class MeterEvent : EventType("meter")
    class Timing : EventType("timing")
    class Click : EventType("click")
    class Viewability : EventType("viewability")
    class AssetTap : EventType("assetTap")
    class SearchSubmit : EventType("searchSubmit")
    class SessionStart : EventType("sessionStart")
    class SessionUpdate : EventType("sessionUpdate")
    object OnCreate : EventType("onCreate")

    /** An event whose subject is given by the caller, such as one from a hybrid page. */
    class Named(name: String) : EventType(name)

    override fun equals(other: Any?): Boolean = other is EventType && other.subject == subject

    override fun hashCode(): Int = subject.hashCode()

    override fun toString(): String = subject
}
