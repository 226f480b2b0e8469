package unnamed

/**
 * A binding of the app graph (case 441's queue of the messaging module); the tree shows no member of it beyond its constructor.
 */
class MessagingQueue
