/*
 * Maps in-app update type strings to enum values, and each value to an optional integer code.
 * BYPASS has no code.
 */
package com.peltador.android.inappupdates.model

import unnamed.Logger as AppLogger

enum class NytInAppUpdateType {
    BYPASS,
    FLEXIBLE,
    IMMEDIATE;

    fun getCode(): Int? {
        return when (this) {
            FLEXIBLE -> 0
            IMMEDIATE -> 1
            BYPASS -> null
        }
    }

    companion object {
        fun fromValue(inAppUpdateType: String?): NytInAppUpdateType {
            return when (inAppUpdateType) {
                "flexible" -> FLEXIBLE
                "immediate" -> IMMEDIATE
                "bypass" -> BYPASS
                // Null silently means BYPASS. Unknown strings, including other cases such as
                // "Flexible", are logged as an exception and then fall back to BYPASS.
                null -> BYPASS
                else -> {
                    AppLogger.log(Exception("undefined inAppUpdate type $inAppUpdateType"))
                    BYPASS
                }
            }
        }
    }
}
