package com.peltador.android.utils;

import android.content.Context;

import com.peltador.android.AppConfig;

/**
 * The edition the reader chose, as AppConfig keeps it (0 is the US edition, 1 the international one).
 */
public final class EditionUtils {

    private EditionUtils() {
    }

    public static String getEdition(Context context) {
        return String.valueOf(AppConfig.getInstance(context).getEdition());
    }
}
