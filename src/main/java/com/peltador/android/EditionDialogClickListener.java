package com.peltador.android;

import android.content.DialogInterface;

/**
 * The OK button of EditionPreference's offline alert: closes the alert, leaving the edition as it was.
 */
class EditionDialogClickListener implements DialogInterface.OnClickListener {
    /** The preference whose alert this is; its value is not touched. */
    EditionDialogClickListener(EditionPreference preference) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
