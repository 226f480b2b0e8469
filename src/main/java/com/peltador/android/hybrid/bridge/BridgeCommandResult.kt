package com.peltador.android.hybrid.bridge

/**
 * The answer to one bridge call from the web page: the call's id, the values returned to the page,
 * and an error message when the command failed (null on success).
 */
data class BridgeCommandResult(
    val id: Int,
    val values: Map<String, Any?> = emptyMap(),
    val error: String? = null,
) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun success(id: Int, values: Map<String, Any?> = emptyMap()): BridgeCommandResult =
            BridgeCommandResult(id, values)

        @JvmStatic
        @JvmOverloads
        fun create(id: Int, values: Map<String, Any?> = emptyMap()): BridgeCommandResult =
            success(id, values)

        @JvmStatic
        fun createResult(id: Int): BridgeCommandResult = success(id)

        @JvmStatic
        fun toResult(id: Int): BridgeCommandResult = success(id)

        @JvmStatic
        fun fromCallbackId(id: Int): BridgeCommandResult = success(id)

        @JvmStatic
        fun fromMap(id: Int, values: Map<String, Any?>): BridgeCommandResult = success(id, values)

        fun valueResult(callbackId: Int, value: Map<String, Any?>): BridgeCommandResult =
            success(callbackId, value)

        /**
         * A failed call. The message may come as errorMessage or message; without either the
         * page gets a generic error.
         */
        @JvmStatic
        @JvmOverloads
        fun error(id: Int, errorMessage: String? = null, message: String? = null): BridgeCommandResult =
            BridgeCommandResult(id, error = errorMessage ?: message ?: DEFAULT_ERROR)

        fun errorResult(callbackId: Int, message: String?): BridgeCommandResult =
            error(callbackId, message = message)

        @JvmStatic
        fun failure(id: Int): BridgeCommandResult = error(id)

        private const val DEFAULT_ERROR = "Command failed"
    }
}
