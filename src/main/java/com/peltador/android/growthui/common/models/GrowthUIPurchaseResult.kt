/*
 * Closed set of outcomes one purchase attempt can return, where only failures carry extra data: a
 * reason and an optional debug message.
 */
package com.peltador.android.growthui.common.models

/**
 * Result of a single `launchPurchase` invocation.
 */
sealed interface GrowthUIPurchaseResult {
    data object Purchased : GrowthUIPurchaseResult
    data object Cancelled : GrowthUIPurchaseResult
    data class Failed(
        val reason: FailureReason,
        val debugMessage: String? = null,
    ) : GrowthUIPurchaseResult

    enum class FailureReason {
        /**
         * PurchaseLauncher surfaces this reason as CompletedWithNotice, while every other reason
         * becomes Error.
         */
        ChargedButNotVerified,
        AlreadyOwned,
        StoreUnavailable,
        ProductUnavailable,
        NoStoreResponse,
        Unknown,
    }
}
