/*
 * Wraps a Duktape JavaScript engine made by the given factory, passing calls to the current
 * instance; refresh swaps in a new one.
 */
package com.peltador.android.abra.allocator

import com.squareup.duktape.Duktape

class DuktapeClient(private val provider: () -> Duktape) {
    private var duktape = provider()

    fun close() = duktape.close()

    fun evaluate(script: String) = duktape.evaluate(script)

    @Throws(Exception::class)
    operator fun get(name: String, type: Class<AbraInterface>): AbraInterface = duktape.get(name, type)

    /**
     * Closes the old engine before the factory builds its replacement.
     */
    fun refresh() {
        close()
        duktape = provider()
    }
}
