/*
 * Lists four kinds of UI analytics event for the poison pill, with no data carried per constant.
 */
package com.peltador.android.poisonpill.analytics

enum class PoisonPillEvent(
) {
    UiImpression,
    UiDismiss,
    UiUpdateApp,
    UiUnableToUpdateApp;

}
