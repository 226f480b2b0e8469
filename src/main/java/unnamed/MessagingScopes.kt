package unnamed

/**
 * A binding of the app graph (case 489's scopes of on-site messaging, over the messaging module and the on-site messaging scopes); no code uses a member of it beyond its constructor.
 */
class MessagingScopes(
    @Suppress("unused") private val messagingModule: DataModule,
    @Suppress("unused") private val omaScopes: Any,
)
