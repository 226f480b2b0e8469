package unnamed

import com.peltador.android.libs.messagingarchitecture.model.Message

/** The on-site messages of a mobile unit, and the caps recorded against them. */
interface MessageSource {
    /** The messages queued for [unit], first to show first. */
    suspend fun fetchMessages(unit: String): List<Message>

    /** Records that [campaign] of [unit] reached its cap, so it is not offered again. */
    suspend fun recordMessageCap(unit: String, campaign: String)
}
