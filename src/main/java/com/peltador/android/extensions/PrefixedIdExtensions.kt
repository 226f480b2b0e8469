/*
 * "id42".parseId("id") gives 42. With the prefix missing, or with a non-numeric remainder, it
 * gives null.
 */
package com.peltador.android.extensions

fun String.parseId(prefix: String): Long? = try {
    removePrefixOrEmpty(prefix).toLong()
} catch (ignored: NumberFormatException) {
    null
}

fun String.removePrefixOrEmpty(prefix: String) = if (startsWith(prefix)) {
    removePrefix(prefix)
} else {
    ""
}
