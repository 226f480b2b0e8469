package unnamed

import com.peltador.statsig.StatsigNewsParameterStore
import com.peltador.statsig.models.ContentLoadExperimentVariant

/**
 * The number of panels the ribbon composes at once, while the content-load experiment is in its
 * composition-window variant; null otherwise, so the ribbon composes every enabled panel.
 */
class PanelsCompositionWindowGate {
    fun windowIndex(): Int? =
        if (StatsigNewsParameterStore.contentLoadExperiment == ContentLoadExperimentVariant.PANELS_COMPOSITION_WINDOW) {
            StatsigNewsParameterStore.panelsCompositionWindowSize
        } else {
            null
        }
}
