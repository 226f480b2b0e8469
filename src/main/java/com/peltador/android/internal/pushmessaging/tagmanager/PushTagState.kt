/*
 * A closed set of push tag states, each one a singleton.
 */
package com.peltador.android.internal.pushmessaging.tagmanager

sealed class PushTagState {
    object Enabled : PushTagState()

    object Disabled : PushTagState()

    object Unknown : PushTagState()
}
