package unnamed

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.utils.DeviceUtils

/** The ads' experiments targeting (abra_dfp): the user's DFP test variants, comma-separated. */
fun AbraManager.activeExperiments(): String = AbraDfpTests(this).joinDfpTestKeys()

/** The slot count an ad manager's requests carry: the screen width in pixels. */
fun Context.adSlotCount(): Float = DeviceUtils.screenWidth(this)
