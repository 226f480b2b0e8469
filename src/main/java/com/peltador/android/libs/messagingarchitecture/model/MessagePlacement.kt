package com.peltador.android.libs.messagingarchitecture.model

/**
 * Where a message shows on screen. Each kind of placement (the tooltip placements, for one) carries
 * its own position data; all are told apart by [placementId].
 */
interface MessagePlacement {
    val placementId: String
}
