package unnamed

/**
 * A binding of the app graph (case 442's messaging repository over the messaging store); no code uses a member of it beyond its constructor.
 */
class MessagingRepository(
    @Suppress("unused") private val store: MessagingStore,
)
