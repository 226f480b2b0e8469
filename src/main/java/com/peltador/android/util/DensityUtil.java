package com.peltador.android.util;

import android.content.Context;

/** Converts sizes between dp and pixels for a context's display. */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** {@code dp} in whole pixels at the display density of {@code context}. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
