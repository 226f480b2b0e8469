/*
 * Builds a comma-separated list of keys for every test whose name contains "dfp", ignoring case.
 */
package unnamed

import com.peltador.android.abra.AbraManager
import com.peltador.android.abra.models.AbraTest
import java.util.Locale

class AbraDfpTests(
    private val abraManager: AbraManager
) {
    var keyPrefix = ""

    fun joinDfpTestKeys(): String = abraManager.allTests
        .filter { it.testName.contains("dfp", true) }
        .joinToString(",") { test -> test.formatTestKey() }

    companion object {
        /**
         * Test "DFP_Ads" with variant "B" gives "dfp_ads_b".
         */
        private fun AbraTest.formatTestKey(): CharSequence =
            "${testName.lowercase(Locale.ROOT)}_${variant.lowercase(Locale.ROOT)}"
    }
}
