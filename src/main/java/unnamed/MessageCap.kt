package unnamed

import com.peltador.android.onsitemessaging.api.MessageCapLevel

/** The cap an OMA message carries: the level at which its views are counted. */
data class MessageCap(val level: MessageCapLevel)
