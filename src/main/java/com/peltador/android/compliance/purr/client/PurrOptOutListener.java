/*
 * Callbacks a caller implements to receive opt-in, opt-out, dismiss, show-preferences and close
 * events.
 */
package com.peltador.android.compliance.purr.client;

public interface PurrOptOutListener {
    void onOptedIn();
    void onOptedOut();
    void onDismissed();
    void onShowPreferences();
    void onClose();
}
