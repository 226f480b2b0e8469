package com.peltador.android.utils;

import android.content.Context;
import android.widget.Toast;

import com.peltador.android.R;

/**
 * Tells the reader that a link cannot open because the device is offline.
 */
public final class OfflineNotifier {

    private OfflineNotifier() {
    }

    public static void notifyOffline(Context context) {
        Toast.makeText(context, R.string.no_network_message, Toast.LENGTH_SHORT).show();
    }
}
