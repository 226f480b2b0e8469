package com.peltador.android.utils;

import android.content.Intent;
import android.os.Bundle;

/**
 * Intent helpers for logs and error texts.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * The intent's extras as "key=value" pairs, or "null" when it has none.
     */
    public static String extrasToString(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("{");
        for (String key : extras.keySet()) {
            if (builder.length() > 1) {
                builder.append(", ");
            }
            builder.append(key).append('=').append(extras.get(key));
        }
        return builder.append('}').toString();
    }
}
