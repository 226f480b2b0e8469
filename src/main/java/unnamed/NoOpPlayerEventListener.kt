package unnamed

/** A player event listener that is told of the events and does nothing with them. */
class NoOpPlayerEventListener : PlayerEvents.PlayerEventListener
