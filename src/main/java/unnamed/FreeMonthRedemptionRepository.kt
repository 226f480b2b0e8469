package unnamed

import com.peltador.android.onboarding.compose.freemonth.RedemptionResult

/**
 * Redeems the signed-in reader's free month for the onboarding gate, and tells how it went.
 */
interface FreeMonthRedemptionRepository {
    suspend fun redeemFreeMonth(): RedemptionResult
}
