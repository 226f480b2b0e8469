package unnamed

import android.app.Application
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushAnalyticsDatabase
import com.peltador.android.internal.pushmessaging.analytics.internal.store.PushEventStore

/**
 * Entry point of the push delivery analytics: configure opens the outbox database and hands the
 * config and its dispatcher to the pipeline, replacing any earlier configuration.
 */
object PushAnalyticsClient {

    fun configure(application: Application, config: PushAnalyticsConfig) {
        val store = PushEventStore(PushAnalyticsDatabase.getDatabase(application).pendingEventDao())
        PushAnalyticsHolder.install(PushAnalyticsHolder.Components(config, store, config.dispatcher))
    }
}
