package unnamed

import com.peltador.statsig.StatsigNewsParameterStore

/**
 * On while the content-load experiment suppresses panel fetches (its panels and everything
 * variants); the ribbon then holds back the fetches of panels that are not shown.
 */
class PanelFetchSuppressionGate : Enableable {
    override fun isEnabled(): Boolean =
        StatsigNewsParameterStore.contentLoadExperiment.suppressesPanelFetches
}
