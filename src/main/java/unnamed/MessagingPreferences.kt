/*
 * Holds a nullable last message time and a flag for overriding messages locally.
 */
package unnamed

import java.time.LocalDateTime

data class MessagingPreferences(
    val lastMessageDateTime: LocalDateTime?,
    val overrideMessagesLocally: Boolean,
)
