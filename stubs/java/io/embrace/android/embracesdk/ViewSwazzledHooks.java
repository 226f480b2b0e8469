/*
 * Stand-in for the Embrace SDK's click hook (io.embrace:embrace-android-sdk, not served by any
 * registry here). The SDK's bytecode plug-in puts these calls at the top of onClick, and the SDK
 * sends each tap to its own back end as a breadcrumb. No part of the app reads those back, so this
 * stand-in keeps nothing: the tap goes on to the app's listener unchanged.
 */
package io.embrace.android.embracesdk;

import android.view.View;

public final class ViewSwazzledHooks {

    private ViewSwazzledHooks() {
    }

    public static final class OnClickListener {

        private OnClickListener() {
        }

        /** Called before {@code listener} handles a tap on {@code view}. */
        public static void _preOnClick(View.OnClickListener listener, View view) {
            // Breadcrumbs go to Embrace's servers only; there is nothing to record here.
        }
    }
}
