package com.peltador.android.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Helpers for the app's old dialog screens. */
public final class DialogUtil {

    private DialogUtil() {
    }

    /** Shows the page at {@code url} (a store or web link) in the app that handles it, from {@code activity}. */
    public static void show(String url, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the web page at {@code url} in the browser, from {@code activity}. */
    public static void openUrl(String url, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
