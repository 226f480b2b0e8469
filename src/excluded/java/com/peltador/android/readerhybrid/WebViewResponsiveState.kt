/*
 * Declares four named states: unknown, responsive, frozen and freeze timeout.
 */
package com.peltador.android.readerhybrid

enum class WebViewResponsiveState {
    UNKNOWN,
    RESPONSIVE,
    FROZEN,
    FREEZE_TIMEOUT,
}
