package unnamed

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.utils.DeviceUtils

/** The ads' experiments targeting (abra_dfp): the user's DFP test variants, comma-separated. */
fun AbraManager.activeExperiments(): String = AbraDfpTests(this).joinDfpTestKeys()

/** The slot count an ad manager's requests carry: the screen width in pixels. */
fun Context.adSlotCount(): Float = DeviceUtils.screenWidth(this)

/** The screen's width in pixels (the play tab's slot count). */
fun Context.screenWidth(): Float = DeviceUtils.screenWidth(this)

/** The play tab's name for [activeExperiments]. */
fun AbraManager.adExperiments(): String = activeExperiments()

/** The watch tab's name for [activeExperiments]. */
fun AbraManager.experimentsValue(): String = activeExperiments()

/** The request's bm_key targeting value, or null while none is set. */
fun AdTargeting.bmKey(): String? = targeting["bm_key"]

/** Sets one targeting value of the request (the watch tab's name for [AdTargeting.setTargeting]). */
fun AdTargeting.setTargetingValue(key: TargetingKey, value: String) = setTargeting(key, value)

/** Adds [values] to the request's targeting (the watch tab's name for [AdTargeting.setTargeting]). */
fun AdTargeting.setTargetingValues(values: Map<String, String>) = setTargeting(values)

/** The ad states of the slot at [position] for [adTargeting] (the watch tab's name for [AdRepository.observeAds]). */
fun AdRepository.fetchAds(position: String, adTargeting: AdTargeting) = observeAds(position, adTargeting)

/** The ad managers' experiments key: the active ad experiments, as [adExperiments]. */
fun abraAdKey(abraManager: AbraManager): String = abraManager.adExperiments()

/** The ad managers' slot size: the screen width, as [adSlotCount]. */
fun adSlotSize(context: Context): Float = context.adSlotCount()
