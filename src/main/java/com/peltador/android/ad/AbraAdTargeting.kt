/*
 * Turns the tests reported by AbraManager into ad targeting, as a name-to-variant map or as one
 * comma-joined string stored on an AdRequestBuilder.
 */
package com.peltador.android.ad

import com.peltador.android.abra.AbraManager
import java.util.Locale

class AbraAdTargeting(private val abraManager: AbraManager) {

    private var cachedValue = ""

    fun addAbraTargeting(adConfig: AdRequestBuilder) {
        adConfig.putParam("abra_dfp", getDfpTestsValue())
    }

    fun getTestVariantMap(): Map<String, String> {
        return abraManager.allTests.map { it.testName to it.variant }.toMap()
    }

    /**
     * Keeps tests whose name contains dfp in any case, so DFP_Banner with variant B becomes
     * dfp_banner_b; gives an empty string when none match.
     */
    fun getDfpTestsValue(): String {
        return abraManager.allTests
            .filter { it.testName.contains("dfp", ignoreCase = true) }
            .map { "${it.testName.lowercase(Locale.getDefault())}_${it.variant.lowercase(Locale.getDefault())}" }
            .joinToString(",")
    }
}
