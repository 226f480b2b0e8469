package com.peltador.android.apolloschema.util

abstract class JsonConverter {
    companion object {
        // Converts a JSON tree into plain lists, maps and primitive values.
        @JvmStatic
        fun toJavaObject(json: JSON): Any? {
            // No else branch, so every JSON subtype must be handled here for this to compile.
            return when (json) {
                is JSON.Array -> json.items.map { toJavaObject(it) }
                is JSON.Bool -> json.flag
                is JSON.Dictionary -> json.entries.mapValues { toJavaObject(it.value) }
                is JSON.Number -> json.amount
                is JSON.String -> json.text
                JSON.Null -> null
            }
        }
    }
}
