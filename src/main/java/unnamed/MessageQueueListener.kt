package unnamed

/**
 * The clock the app graph hands the message queue (MessageQueueImpl takes a [Clock] there): the
 * system's wall clock, as [Clock]'s own members read it.
 */
class MessageQueueListener : Clock
