package com.peltador.android.hybrid.bridge

/**
 * The arguments the web page sent with one bridge call, as decoded from its JSON options.
 */
class BridgeContext(val params: Map<String, Any?>) {

    /**
     * The string argument named [key]; throws IllegalArgumentException when it is missing or not
     * a string.
     */
    fun getString(key: String): String =
        params[key] as? String ?: throw IllegalArgumentException("Missing string argument '$key'")

    /**
     * The boolean argument named [key]; throws IllegalArgumentException when it is missing or not
     * a boolean.
     */
    fun getBoolean(key: String): Boolean =
        params[key] as? Boolean ?: throw IllegalArgumentException("Missing boolean argument '$key'")

    /**
     * The number argument named [key] as a float; throws BridgeCommandOptionsException when it is
     * missing or not a number.
     */
    fun getFloat(key: String): Float =
        (params[key] as? Number)?.toFloat() ?: throw BridgeCommandOptionsException("Missing number argument '$key'")

    /** The string argument named [key], or null when it is missing or not a string. */
    fun getOptionalString(key: String): String? = params[key] as? String

    /** The object argument named [key], or null when it is missing or not an object. */
    @Suppress("UNCHECKED_CAST")
    fun getMap(key: String): Map<String, Any?>? = params[key] as? Map<String, Any?>

    /**
     * The list argument named [key]; a missing argument gives an empty list, a value that is not
     * a list throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getList(key: String): List<T> = when (val value = params[key]) {
        null -> emptyList()
        is List<*> -> value as List<T>
        else -> throw IllegalArgumentException("Argument '$key' is not a list")
    }
}
