package com.peltador.android.messaging.dock

/**
 * A particular [DockState] that tells client that we don't have anything to show for them.
 * This is the only instance, so emptiness can be checked by identity.
 */
object EmptyDockState : DockState()
