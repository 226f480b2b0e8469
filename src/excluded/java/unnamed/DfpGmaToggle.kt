/*
 * Implements DfpConfig: isEnabled and getValue pass straight through to the FeatureFlagProvider,
 * while checkFlags also consults the variant of an Abra test.
 */
package unnamed

import com.peltador.abtests.DFPToggleGMAVariants
import com.peltador.android.abra.AbraManager

class DfpGmaToggle(
    val flags: FeatureFlagProvider,
    val abraManager: AbraManager
) : DfpConfig {

    override fun isEnabled(): Boolean {
        return flags.isEnabled()
    }

    override fun getValue(): Long {
        return flags.getValue()
    }

    override fun checkFlags(): Boolean {
        return checkAbraVariant()
    }

    fun checkAbraVariant(): Boolean {
        val dfpToggleTest = abraManager.getTest("DFP_GMA_App_Toggle_0924");
        val dfpToggleVariant = dfpToggleTest?.getAbraMetaData()?.getAbraVariant()

        // With no test or variant, flags.check() alone decides; otherwise the variant must equal
        // ENABLED's name, and check() runs only after that matches.
        return if (dfpToggleVariant == null) {
            flags.check()
        } else {
            dfpToggleVariant == DFPToggleGMAVariants.ENABLED.getVariantName() && flags.check()
        }
    }


}
