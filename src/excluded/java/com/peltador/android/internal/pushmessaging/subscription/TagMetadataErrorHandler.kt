package com.peltador.android.internal.pushmessaging.subscription

import unnamed.LoggerFactory

/**
 * Only logs under the PushMessaging tag; the throwable is never rethrown.
 */
internal fun handleTagMetadataError(t: Throwable) {
    LoggerFactory.instance.tag("PushMessaging").error(t)
}
