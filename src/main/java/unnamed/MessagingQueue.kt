package unnamed

/**
 * A binding of the app graph (case 441's queue of the messaging module); no code uses a member of it beyond its constructor.
 */
class MessagingQueue
