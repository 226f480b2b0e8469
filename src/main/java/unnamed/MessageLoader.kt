package unnamed

/**
 * A binding of the app graph (MessageLoaderModule) over the message statuses and the message DAO; no
 * code uses a member of it beyond its constructor.
 */
class MessageLoader(
    private val statusStore: MessageStatusStore,
    private val messageDao: MessageDao,
)
