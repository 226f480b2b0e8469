/*
 * Holds string keys for a commenter's name and location values.
 */
package com.peltador.android.comments.common

/**
 * Constant keys.
 */
object Keys {
    const val COMMENTER_NAME = "commenterName"
    const val COMMENTER_LOC = "commenterLoc"
}
