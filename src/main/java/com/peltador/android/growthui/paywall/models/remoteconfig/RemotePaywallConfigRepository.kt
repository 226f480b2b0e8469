package com.peltador.android.growthui.paywall.models.remoteconfig

import android.app.Application
import com.peltador.android.growthui.eligibility.EligibilityCheckSource
import com.peltador.android.growthui.eligibility.EligibilityResult
import com.peltador.android.growthui.eligibility.SaleEligibilityManager
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.Logger
import unnamed.PaywallConfig
import unnamed.PaywallConfigSource
import unnamed.PaywallMapperKt
import unnamed.PaywallModule

/**
 * The paywall's configuration from its remote JSON ([PaywallConfigSource]), parsed with the graph's
 * Moshi; missing or unreadable JSON gives the empty paywall. Its urgency messages count only while
 * the reader is eligible for the All Access sale.
 */
class RemotePaywallConfigRepository(
    private val module: PaywallModule,
    private val application: Application,
    private val configSource: PaywallConfigSource,
    private val moshi: Moshi,
    private val saleEligibilityManager: SaleEligibilityManager,
) : PaywallConfigRepository {

    /** Reads the JSON and checks eligibility when collected, and emits one config. */
    override fun configFlow(variantName: String?): Flow<PaywallConfig> = flow {
        val data = parse(configSource.paywallJson(variantName))
        val saleEligible = saleEligibilityManager.isUserEligible(EligibilityCheckSource.AllAccess) is EligibilityResult.Eligible
        emit(PaywallMapperKt.toPaywall(data, saleEligible))
    }

    private fun parse(json: String?): PaywallData {
        if (json.isNullOrBlank()) return PaywallData()
        return try {
            moshi.adapter(PaywallData::class.java).fromJson(json) ?: PaywallData()
        } catch (e: Exception) {
            Logger.tag("GROWTHUI").e(e)
            PaywallData()
        }
    }
}
