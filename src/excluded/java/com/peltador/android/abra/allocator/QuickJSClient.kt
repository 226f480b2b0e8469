package com.peltador.android.abra.allocator

import com.whl.quickjs.android.QuickJSLoader
import com.whl.quickjs.wrapper.QuickJSContext
import unnamed.CauseThrower

/**
 * A wrapper class for QuickJSContext to provide a cleaner API
 * for evaluating JavaScript code and creating proxy objects
 */
class QuickJSClient private constructor(
    private val context: QuickJSContext
) {

    companion object {
        /**
         * Creates a new QuickJSClient instance with proper initialization
         */
        fun create(): QuickJSClient {
            // A missing native library, a null context (made into an exception by !!) or any other
            // creation error all go through the same message with the original cause attached.
            return try {
                QuickJSLoader.init()
                val context = QuickJSContext.create()
                QuickJSClient(context!!)
            } catch (e: Exception) {
                CauseThrower.throwWithMessage(
                    "Failed to create QuickJS context: ",
                    e.message,
                    e
                )
            }
        }
    }

    /**
     * This never throws. A failure is only printed, so callers such as refresh can always go on to
     * create a replacement.
     */
    fun close() {
        try {
            context.destroy()
        } catch (e: Exception) {
            println("Warning: Failed to close QuickJS context: ${e.message}")
        }
    }

    /**
     * Evaluates JavaScript code and returns the result
     */
    fun evaluate(script: String): Any? {
        return try {
            context.evaluate(script)
        } catch (e: Exception) {
            CauseThrower.throwWithMessage("JavaScript evaluation failed: ", e.message, e)
        }
    }

    /**
     * Creates a proxy object for calling JavaScript methods from Kotlin
     */
    inner class QuickJSProxy(private val objectName: String) {

        /**
         * Calls a method on the JavaScript object with the given arguments
         */
        fun call(functionName: String, vararg args: Any?): Any? {
            return try {
                // Arguments become JavaScript source. For example, ("r", null, true) becomes "r",
                // null, true, and a"b becomes "a\"b". Values that are not strings are inserted by
                // toString unquoted, so only numbers and booleans form valid literals.
                val argStr = args.joinToString(", ") { arg ->
                    when (arg) {
                        // Escape so the value stays a single JavaScript string literal
                        is String -> "\"${
                            arg.replace("\\", "\\\\")
                                .replace("\"", "\\\"")
                                .replace("\n", "\\n")
                                .replace("\r", "\\r")
                        }\""
                        is Boolean -> arg.toString()
                        null -> "null"
                        else -> arg.toString()
                    }
                }

                // objectName and functionName are inserted unescaped, so they must already be
                // valid JavaScript names.
                val script = "$objectName.$functionName($argStr)"
                evaluate(script)
            } catch (e: Exception) {
                CauseThrower.throwWithMessage("Function call failed: ", e.message, e)
            }
        }
    }

}
