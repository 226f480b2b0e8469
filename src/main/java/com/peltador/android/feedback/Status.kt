package com.peltador.android.feedback

import com.peltador.android.feedback.providers.ResourceProvider2

/**
 * The reader's status as a feedback report gives it: a subscriber (entitled), a registered reader
 * (signed in with an account email, not entitled) or an anonymous one.
 */
enum class Status {
    SUBSCRIBER,
    REGISTERED,
    ANONYMOUS;

    /** The status's title and message in the texts of [resourceProvider]. */
    fun getResString(resourceProvider: ResourceProvider2): StatusText = when (this) {
        SUBSCRIBER -> StatusText(resourceProvider.subscriberTitle, resourceProvider.subscriberMessage)
        REGISTERED -> StatusText(resourceProvider.registeredTitle, resourceProvider.registeredMessage)
        ANONYMOUS -> StatusText(resourceProvider.anonymousTitle, resourceProvider.anonymousMessage)
    }

    companion object {
        /** Entitlement wins; else an account email makes the reader registered. */
        fun from(isEntitled: Boolean, userAccount: String): Status = when {
            isEntitled -> SUBSCRIBER
            userAccount.isNotEmpty() -> REGISTERED
            else -> ANONYMOUS
        }
    }
}

/** A status's title and message. */
class StatusText(private val title: String, private val message: String) {
    fun getTitle(): String = title

    fun getMessage(): String = message
}
