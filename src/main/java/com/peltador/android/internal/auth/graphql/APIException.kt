/*
 * An open runtime exception whose constructors build the message from a template and varargs,
 * optionally attaching a cause; a null template yields an empty message.
 */
package com.peltador.android.internal.auth.graphql

open class APIException : RuntimeException {

    constructor(msg: String?, vararg args: Any?) : super(formatMessage(msg, args))

    constructor(ex: Throwable?, msg: String?, vararg args: Any?) : super(
        formatMessage(msg, args),
        ex
    )

    companion object {

        // Turns "{}" placeholders into "%s" before formatting with the given arguments.
        private fun formatMessage(msg: String?, args: Array<out Any?>): String =
            (msg ?: "").replace("{}", "%s").format(*args)
    }
}
