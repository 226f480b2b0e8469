package unnamed

import com.peltador.statsig.StatsigNewsParameterStore

/**
 * On while the full-screen sale takeover comes from the on-site messaging queue (the OMA
 * migration experiment) rather than from the local offer controller.
 */
class FstoOmaMigrationGate {
    val isEnabled: Boolean
        get() = StatsigNewsParameterStore.fstoOmaMigrationEnabled
}
