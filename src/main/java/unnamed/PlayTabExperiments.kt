package unnamed

import com.peltador.abtests.PlayTabVariants
import com.peltador.android.abra.AbraManager

/** The Play tab's A/B test: the user is exposed to it when the tab's toolbar is shown. */
class PlayTabExperiments(private val abraManager: AbraManager) {
    fun onToolbarShown() {
        abraManager.exposeTest(PlayTabVariants.testSpec.testName, emptyMap())
    }
}
