package unnamed

import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushEventStore

/**
 * What the push-analytics pipeline runs on once [PushAnalyticsClient.configure] has been called:
 * the outbox and the handler its events are delivered to. Null before that.
 */
internal object PushAnalyticsHolder {

    class Components(
        val config: PushAnalyticsConfig,
        val store: PushEventStore,
        val handler: AsyncCommandHandler,
    )

    @Volatile
    private var components: Components? = null

    fun current(): Components? = components

    /** A later call replaces the earlier components. */
    fun install(components: Components) {
        this.components = components
    }
}
