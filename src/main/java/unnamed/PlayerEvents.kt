package unnamed

/** The player's events: a [PlayerEventListener] is told of them. */
interface PlayerEvents {
    interface PlayerEventListener
}
