package com.peltador.android.subauth.util

/**
 * This is the No-Op implementation of SubAuthLogger. It does nothing with logged messages.
 * To have something different utilize an alternative implementation of SubAuthLogger.
 */
class NoOpMessageListener : SubAuthLogger {
    override fun logDebug(content: String) {
        // no-op
    }

    override fun logError(throwable: Throwable) {
        // no-op
    }

    override fun logWarning(title: String) {
        // no-op
    }

    /**
     * There is nothing to reset, since nothing is ever stored.
     */
    override fun clear() {
        // no-op
    }
}
