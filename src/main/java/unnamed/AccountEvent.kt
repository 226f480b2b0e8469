package unnamed

/**
 * An account step that a game page asks the app to start. Its two events are nested, as the name
 * unnamed.LoginEvent belongs to another class (the subscription login's result event).
 */
sealed interface AccountEvent {
    /** The player asked to log in. */
    data object LoginEvent : AccountEvent

    /** The player asked to subscribe. */
    data object SubscribeEvent : AccountEvent
}
