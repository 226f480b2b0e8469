/*
 * Dock state holding the fields to display; toString labels it Active.
 */
package com.peltador.android.messaging.dock

import com.peltador.android.messaging.api.MessagingFields

data class ActiveDockState(val messagingFields: MessagingFields) : DockState() {
    override fun toString() = "Active(messagingFields=$messagingFields)"
}
