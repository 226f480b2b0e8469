package unnamed

import com.peltador.statsig.StatsigNewsParameterStore

/** On while the games panel's download call-to-action experiment is; the games destination shows its CTA to subscribers then. */
class GamesPanelCtaGate : Enableable {
    override fun isEnabled(): Boolean = StatsigNewsParameterStore.isGamesPanelCtaExperimentEnabled
}
