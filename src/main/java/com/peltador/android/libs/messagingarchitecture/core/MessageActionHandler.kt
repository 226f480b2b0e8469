package com.peltador.android.libs.messagingarchitecture.core

import androidx.compose.ui.platform.UriHandler
import com.peltador.android.libs.messagingarchitecture.model.Message

/**
 * Carries out a message's call to action: opens the "url" of its action properties (a deep link or
 * a web address) through the composition's [UriHandler]. A message without one does nothing.
 */
class MessageActionHandler {
    fun handle(uriHandler: UriHandler, message: Message) {
        val url = message.action?.map()?.get("url") ?: return
        uriHandler.openUri(url)
    }
}
