package com.peltador.android.readerhybrid;

/**
 * Responsiveness states a web view can be in, including an unknown one.
 */
public enum WebViewResponsiveState {
    UNKNOWN,
    RESPONSIVE,
    FROZEN,
    FREEZE_TIMEOUT
}
