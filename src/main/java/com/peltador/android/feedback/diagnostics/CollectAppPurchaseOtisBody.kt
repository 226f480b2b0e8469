/*
 * Always returns the same single fixed message, without reading any collector or device state.
 */
package com.peltador.android.feedback.diagnostics

internal class CollectAppPurchaseOtisBody {
    suspend fun invoke(): List<String> = listOf("Not implemented on Android — see follow-up ticket")
}
