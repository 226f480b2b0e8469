/*
 * Unchecked exception whose constructors format a message pattern with its arguments, one also
 * keeping a cause.
 */
package com.peltador.android.io.persistence.ex

open class PersistenceException : RuntimeException {

    /**
     * Formatting runs before construction, so a pattern that needs more arguments than given
     * throws instead.
     */
    constructor(message: String, vararg args: Any) : super(String.format(message, *args))

    constructor(cause: Throwable, message: String, vararg args: Any) : super(String.format(message, *args), cause)

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
