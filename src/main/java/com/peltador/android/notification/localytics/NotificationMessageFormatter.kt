/*
 * Renders message, link and scoop_id into one brace-wrapped text; a null message or link prints
 * empty, while a null scoop_id prints null.
 */
package com.peltador.android.notification.localytics

object NotificationMessageFormatter {
    @JvmStatic
    fun format(message: String?, link: String?, scoop_id: String?): String {
        return String.format(
            "{ message: \"%s\", link: \"%s\", scoop_id: \"%s\" }",
            message ?: "",
            link ?: "",
            scoop_id
        )
    }
}
