/*
 * Adapts a Kotlin lambda to a dialog button listener, ignoring the dialog and button passed in.
 */
package com.peltador.android.entitlements

import android.content.DialogInterface

internal class ActionClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        action()
    }
}
