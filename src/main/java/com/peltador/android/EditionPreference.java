/*
 * List preference whose choice dialog opens only when NetworkUtil reports a connection. When
 * offline it shows instead a non-cancelable alert, whose OK button is wired to an
 * EditionDialogClickListener built with this preference.
 */
package com.peltador.android;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.peltador.android.util.NetworkUtil;

public class EditionPreference extends ListPreference {

    public EditionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditionPreference(Context context) {
        super(context);
    }

    @Override
    protected void showDialog(Bundle state) {
        // The saved state reaches super only on the connected path. Offline, the alert takes the
        // place of the list dialog and state is not used.
        if (!NetworkUtil.getInstance().isNetworkConnected()) {
            new AlertDialog.Builder(getContext())
                    .setTitle(getContext().getString(R.string.no_network_connection))
                    .setMessage(getContext().getString(R.string.no_network_error_message))
                    .setCancelable(false)
                    .setPositiveButton(getContext().getString(R.string.ok), new EditionDialogClickListener(this))
                    .create()
                    .show();
        } else {
            super.showDialog(state);
        }
    }

}
