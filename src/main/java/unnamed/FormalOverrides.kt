package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message

/**
 * The formal OMA batch: the raw names of the units that were requested and the messages mapped
 * for them.
 */
data class FormalOverrides(
    val units: Set<String>,
    val messages: List<Message>,
)
