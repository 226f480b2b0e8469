/*
 * Plain enum of four constants with no properties or behavior.
 */
package com.peltador.android.performancetrackerclientphoenix.utils

enum class AppLaunchHomeConstants {
    HOME,
    ONE_WEBVIEW_HOME,
    XPN_HOME,
    ARTICLE
}
