/*
 * Dialog click listener that dismisses the dialog, whichever button was pressed.
 */
package com.peltador.android.fragment.settings

import android.content.DialogInterface

internal object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }
}
