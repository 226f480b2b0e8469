package unnamed

import com.peltador.android.internal.pushmessaging.model.PushMessagingConfig

/**
 * Whether the push layer can run with a config (the graph's isPushMessagingSupported()): it needs the
 * environment its subscriptions are made in.
 */
class PushMessagingSupport {
    companion object {
        fun isSupported(config: PushMessagingConfig): Boolean = config.environment.isNotBlank()
    }
}
