package unnamed

import com.peltador.abtests.PlayTabVariants
import com.peltador.android.abra.AbraManager

/** The Play tab's A/B test: the user is exposed to it when the tab's toolbar is shown. */
class PlayTabExperiments(private val abraManager: AbraManager) {
    fun onToolbarShown() {
        abraManager.exposeTest(PlayTabVariants.testSpec.testName, emptyMap())
    }

    /** Whether the main screen also shows its Compose bottom navigation: a variant other than control. */
    fun isComposeBottomNavEnabled(): Boolean =
        abraManager.getTestType(COMPOSE_BOTTOM_NAV_TEST)?.let { it.variantName != CONTROL_VARIANT } ?: false

    private companion object {
        const val COMPOSE_BOTTOM_NAV_TEST = "APP_composeBottomNavAndroid"
        const val CONTROL_VARIANT = "0_control"
    }
}
