/*
 * Models entitlement loading as a closed set of states: idle, loading, success carrying a map, or
 * error carrying an optional message and a connectivity flag.
 */
package unnamed

sealed class EntitlementsResult {

    /**
     * Success with the entitlements
     */
    data class SuccessResult(val entitlements: Map<*, *>) : EntitlementsResult() {
        override fun toString(): String = "Success(entitlements=$entitlements)"
    }

    /**
     * Idle state
     */
    object IdleState : EntitlementsResult()

    /**
     * Loading state
     */
    object LoadingState : EntitlementsResult()

    /**
     * Error
     */
    data class ErrorResult(val errorMessage: String?, val isNetworkConnectivityError: Boolean = false) : EntitlementsResult() {
        /**
         * isNetworkConnectivityError defaults to false, so callers must set it explicitly for
         * connectivity failures.
         */
        override fun toString(): String =
            "Error(errorMessage=$errorMessage, isNetworkConnectivityError=$isNetworkConnectivityError)"
    }
}
