/*
 * Exposes a recursive conversion that Java can call as a static method. Arrays become lists and
 * dictionaries become maps with the same keys, and JSON null becomes Kotlin null.
 */
package com.peltador.android.apolloschema.util

abstract class JsonConverter {
    companion object {
        // Converts a JSON tree into plain lists, maps and primitive values.
        @JvmStatic
        fun toJavaObject(json: JSON): Any? {
            return when (json) {
                is JSON.Array -> json.value.map { toJavaObject(it) }
                is JSON.Bool -> json.value
                is JSON.Dictionary -> json.value.mapValues { toJavaObject(it.value) }
                is JSON.Number -> json.value
                is JSON.String -> json.value
                JSON.Null -> null
            }
        }
    }
}
