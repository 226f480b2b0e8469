package type

import com.apollographql.apollo.api.Optional

/**
 * The user state that setUserState writes: the message history, one cap per message. Absent
 * leaves the stored history as it is.
 */
data class UserStateInput(
    val messageHistory: Optional<kotlin.collections.List<MessageSelectionMessageCapInput>?> = Optional.Absent
)
