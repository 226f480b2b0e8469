/*
 * Names the kinds of value a local override can hold, and maps a type name to one of them
 * case-insensitively, falling back to a caller-given default.
 */
package com.peltador.android.statsig.override

import java.util.Locale
import unnamed.Logger

enum class OverrideType {
    ARRAY,
    BOOLEAN,
    NUMBER,
    OBJECT,
    STRING,
    UNKNOWN;

    companion object {
        fun parse(str: String?, default: OverrideType): OverrideType {
            return try {
                // A null name fails valueOf too, so it is logged and returns the default.
                OverrideType.valueOf(str?.uppercase(Locale.ROOT) ?: "")
            } catch (e: IllegalArgumentException) {
                Logger.logError(e, "$str does not exist")
                default
            }
        }
    }
}
